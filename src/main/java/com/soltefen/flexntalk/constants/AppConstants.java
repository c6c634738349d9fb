/*
 * Keeps key strings as public, non-final instance fields, each holding its own field name as its
 * value, so a caller reads them through an AppConstants instance.
 */
package com.soltefen.flexntalk.constants;

public class AppConstants {

    public String createcredentials = "createcredentials";
    public String gender = "gender";
    public String intensity = "intensity";
    public String weight = "weight";
    public String height = "height";
    public String age = "age";
    public String swimming = "swimming";
    public String jogging = "jogging";
    public String sport1 = "sport1";
    public String calis = "calis";
    public String cycling2 = "cycling2";
    public String dancing = "dancing";
    public String cycling = "cycling";
    public String stairs = "stairs";
    public String walk = "walk";

    public String meal = "meal";
    public String program = "program";
    /**
     * The stored value is spelled liftng, so code matching this key should use the field rather
     * than retype the word.
     */
    public String liftng = "liftng";
    public String eating = "eating";
    public String profileimg = "profileimg";
    public String lname = "lname";
    public String trainingType = "trainingType";



}
