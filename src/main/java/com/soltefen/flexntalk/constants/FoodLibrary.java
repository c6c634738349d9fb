/*
 * Holds a fixed nutrition table as public parallel arrays, in groups of six per food or dish:
 * names, serving labels, then protein, fats, carbohydrate and calories. A row is read by position,
 * so the name at one index goes with the serving and nutrient figures at that same index within
 * its group. Single foods list one row per serving size, while mixed dishes such as salads,
 * smoothies, oatmeal and sandwiches list one row per ingredient portion. The class has no methods,
 * so every figure is stored as written and is only read or changed through the fields.
 */
package com.soltefen.flexntalk.constants;

/**
 * All fields are instance fields, so each new FoodLibrary builds its own copies of every array;
 * because they are public and mutable, writing into one instance's array leaves other instances
 * untouched.
 */
public class FoodLibrary {


        /**
         * Soy milk is the only group whose nutrient fields start in lowercase (proteinSoyMilk,
         * fatsSoyMilk and so on), while later groups capitalise them, so references by field name
         * must match this exact casing.
         */
        public String[] nameSoyMilk = {"Soy milk"};

        public String[] servingSoyMilk = {"150ml"};
        /**
         * The cast is required because 4.9 is a double literal and Java will not narrow it into a
         * float element implicitly; whole numbers such as 9 on the carbohydrate line widen from
         * int without one.
         */
        public float[] proteinSoyMilk = {(float) 4.9};
        public float[] fatsSoyMilk = { (float) 2.7  };
        public float[] carbohydrateSoyMilk = {9};
        public float[] caloriesSoyMilk = {81};



        /**
         * The repeated name means the index picks the serving size, not the food: index 0 is 50gm
         * and index 1 is 100gm, and the figures roughly double between them, for example protein 4
         * to 8 and calories 38 to 76.
         */
        public String[] nameTofu = {"Tofu", "Tofu"};

        public String[] servingTofu = {"50gm", "100gm"};
        public float[] ProteinTofu = {4, 8};
        public float[] FatsTofu = {(float) 2.5, (float) 4.9};
        public float[] CarbohydrateTofu = {(float) 0.9, (float) 1.9};
        public float[] CaloriesTofu = {38, 76};


        public String[] nameApple = {"Apple", "Apple"};

        public String[] servingApple = {"50gm", "100gm"};
        public float[] ProteinApple = {(float) 0.2, (float) 0.3};
        public float[] FatsApple = {(float) 0.1, (float) 0.2};
        public float[] CarbohydrateApple = {7, 14};
        public float[] CaloriesApple = {26, 52};

        /**
         * Rows here are ingredient portions, and an ingredient may appear twice for two sizes:
         * Yogurt at indices 13 and 14 is 50gm and 100gm (30 and 59 calories), Honey at 15 and 16
         * is one and two spoons (64 and 128 calories).
         */
        public String[] nameFruitSalad = {"Apple", "Kiwi", "Avocado", "Banana", "Blueberries", "Cranberries", "Grapes", "Orange", "Papaya", "Raspberries", "Pineapple", "Watermelon", "Peach", "Yogurt",  "Yogurt",  "Honey", "Honey"};

        /**
         * Serving labels are plain text and nothing in the class parses them, so a different
         * portion needs its own row rather than a figure scaled from the label.
         */
        public String[] servingFruitSalad = {"50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "100gm", "One  Table Spoon", "Two  Table Spoon"};
        public float[] ProteinFruitSalad = {(float) 0.2, (float) 0.6, 1, (float) 0.6, (float) 0.4, 0, (float) 0.3, (float) 0.4, (float) 0.2, (float) 0.6,(float)  0.25, (float) 0.6, (float) 0.5, 5, 10 , (float) 0.1, (float) 0.2};
        public float[] FatsFruitSalad = {(float) 0.1, (float) 0.3 , 7, (float) 0.2, (float) 0.2, (float) 0.7, (float) 0.2, (float) 0.1, (float) 0.2, (float) 0.4, 0, (float) 0.2, (float) 0.2, (float) 0.2, (float) 0.4 , 0, 0};
        public float[] CarbohydrateFruitSalad = {7, 8, 5, 11, 7, 41, 8, 6, 0, 6, 1, 8, 5, 2, 4, 17, 34};
        public float[] CaloriesFruitSalad = {26, 31, 80, 45, 28, 154, 33, 24, 24, 26, 25, 15, 20, 30, 59, 64, 128};


        /**
         * Eighteen ingredient rows; Celery at index 9 is the one listed for 40gm instead of 50gm,
         * and Lemon at index 17 is counted per fruit rather than by weight.
         */
        public String[] nameGreenSalad = {"Boston Lettuce", "Iceberg Lettuce", "Baby Corn", "Spinach", "Bell Pepper", "Tomatoes", "Broccoli", "Onion", "Carrot", "Celery", "Radish", "Mushroom", "Avocado", "Beetroot", "Cabbage", "Asparagus", "Kale", "Lemon"};

        public String[] servingGreenSalad = {"50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "40gm", "50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "One Fruit"};
        public float[] ProteinGreenSalad = {(float) 0.4, (float) 0.5, (float) 1.2, (float) 1.5, (float) 1.0, (float) 0.9, (float) 1.4, (float) 0.6, (float) 0.9, (float) 0.3, (float) 0.7, (float) 3.1 , 1  , (float) 0.8 , (float) 0.8, 0, (float) 2.2, (float) 0.6};
        public float[] FatsGreenSalad = {0, (float) 0.1, (float) 0.2, (float) 0.4, (float) 0.1, (float) 0.1, (float) 0.4, 0, (float) 0.1, (float) 0.1, 0, (float) 0.3, 7, (float) 0.1, (float) 0.1, (float) 1.1 , (float) 0.5, (float) 0.2};
        public float[] CarbohydrateGreenSalad = {0, (float) 1.7, (float) 1.6, (float) 0.7, 5, 2, 7, 5, 5, (float) 1.2, (float) 1.7, (float) 3.3, 5, 5, 3, 2, (float) 0.5, 5};
        /**
         * Values like 5.6 for Celery need the float cast, while whole-number calories widen from
         * int as written.
         */
        public float[] CaloriesGreenSalad = {7, 8, 13, 12, 20, 9, 34, 20, 20, (float) 5.6, 8, 11, 80, 22, 13, 10, 25, 17};


        /**
         * Both rows repeat figures used elsewhere: the lemon row matches the salad lemon (17
         * calories) and the honey row matches the salad honey (64 calories), but each is a
         * separate array, so editing one copy leaves the others unchanged.
         */
        public String[] nameLemonWater = {"Lemon", "Honey"};

        public String[] servingLemonWater = { "One Fruit", "One Table Spoon"};
        public float[] ProteinLemonWater = {(float) 0.6, (float) 0.1};
        /**
         * Even 0.0 is a double literal, so it needs the same cast as any other decimal value.
         */
        public float[] FatsLemonWater = {(float) 0.2, (float) 0.0};
        public float[] CarbohydrateLemonWater = {5, 17};
        public float[] CaloriesLemonWater = {17, 64};


        /**
         * Milk appears as two named rows at indices 2 and 3, 50ml and 150ml, and the 150ml figures
         * are three times the 50ml ones: protein 1.7 to 5.1, carbohydrate 2.8 to 8.4, calories 21
         * to 63.
         */
        public String[] nameProteinSmoothie = {"Protein Powder", "Oates", "Milk 50ml", "Milk One Glass", "Peanut Butter", "Dark Chocolate 70-85% dark" , "Apple", "Banana", "Raw Egg", "Yogurt"};

        public String[] servingProteinSmoothie = {"Single Serving(30gm)", "50gm", "50ml", "150ml", "One Table Spoon", "25gm", "50gm", "50gm", "Two Medium Sized", "50gm"};
        public float[] ProteinProteinSmoothie = {24, 8, (float) 1.7, (float) 5.1,4, (float) 1.9, (float) 0.2, (float) 0.6,  (float) 11.1, 5};
        public float[] FatsProteinSmoothie = {2, 4, (float) 0.5, (float) 1.5,8, (float) 10.1, (float) 0.1, (float) 0.2,  (float) 8.4, (float) 0.2};
        public float[] CarbohydrateProteinSmoothie = {2, 33, (float)2.8,(float)8.4,3, (float)11.5,7,11, (float)0.6, 2};
        public float[] CaloriesProteinSmoothie = {120, 195, 21, 63,95, 149, 26, 45,  126, 38};




        /**
         * Here the names themselves carry the portion size, and the 60gm row is exactly twice the
         * 30gm row in every column: protein 24 to 48, fats and carbohydrate 2 to 4, calories 120
         * to 240.
         */
        public String[] nameProteinShake = {"Protein Powder(30gm)", "Protein Powder(60gm)"};
        public String[] servingProteinShake = {"Single Serving(30gm)", "Single Serving(60gm)"};
        public float[] ProteinProteinShake = {24,48};
        public float[] FatsProteinShake = {2,4};
        public float[] CarbohydrateProteinShake = {2,4};
        public float[] CaloriesProteinShake = {120, 240};

        public String[] nameYogurt = {"Yogurt", "Yogurt"};

        public String[] servingYogurt = {"50gm", "100gm"};
        public float[] ProteinYogurt = {5,10};
        public float[] FatsYogurt = {(float) 0.2, (float) 0.4};
        public float[] CarbohydrateYogurt = {2,4};
        public float[] CaloriesYogurt = {38,76};

          /**
           * Two rows, 50gm and 100gm, with calories 43 and 86.
           */
          public String[] nameSweetPotato = {"Sweet Potato", "Sweet Potato"};

        public String[] servingSweetPotato = {"50gm", "100gm"};
        public float[] ProteinSweetPotato = {(float) 0.8,(float)1.6};
        public float[] FatsSweetPotato = {0,(float)0.1};
        public float[] CarbohydrateSweetPotato = {10,20};
        public float[] CaloriesSweetPotato = {43,86};

          public String[] nameEgg = {"Egg", "Egg"};

        public String[] servingEgg = {"One Whole Egg", "Two Whole Eggs"};
        /**
         * Not every column is an exact double of the first row: protein goes 6.3 to 12.6, but
         * carbohydrate goes 0.6 to 1.1 and calories 77 to 155, so each row is stored on its own
         * rather than derived.
         */
        public float[] ProteinEgg = {(float) 6.3,(float)12.6};
        public float[] FatsEgg = {(float) 5.3,(float) 10.6};
        public float[] CarbohydrateEgg = {(float) 0.6,(float) 1.1};
        public float[] CaloriesEgg = {77,155};



        /**
         * The 25gm row holds the same figures as the dark chocolate rows in the smoothie and
         * oatmeal groups: 1.9 protein, 10.1 fats, 11.5 carbohydrate, 149 calories.
         */
        public String[] nameDarkChocolate = {"Dark Chocolate 70-85% dark", "Dark Chocolate 70-85% dark"};

        public String[] servingDarkChocolate = {"25gm", "50gm"};
        public float[] ProteinDarkChocolate = {(float) 1.9,(float) 3.9};
        public float[] FatsDarkChocolate = {(float) 10.1,21};
        public float[] CarbohydrateDarkChocolate = {(float) 11.5,23};
        public float[] CaloriesDarkChocolate = {149,300};


          /**
           * Figures match the honey rows of other groups, one spoon at 64 calories and two at 128.
           */
          public String[] nameRawHoney = {"Raw Honey", "Raw Honey"};

        public String[] servingRawHoney = {"One Table Spoon", "Two Table Spoon"};
        public float[] ProteinRawHoney = {(float) 0.1,(float)0.2};
        public float[] FatsRawHoney = {0,0};
        public float[] CarbohydrateRawHoney = {17,34};
        public float[] CaloriesRawHoney = {64,128};

    //fruit-juice

    public String[] nameFruitJuice = {"Apple", "Kiwi", "Avocado", "Banana", "Blueberries", "Cranberries", "Grapes", "Orange", "Papaya", "Raspberries", "Pineapple", "Watermelon", "Peach", "Honey",  "Honey", "Almond Milk", "Almond Milk", "Coconut Milk", "Coconut Milk", "Milk", "Milk", "Cashew Milk", "Cashew Milk", "Spanish Oats Milk", "Spanish Oats Milk"};

    /**
     * After thirteen 50gm fruit rows and two honey rows, each milk comes as a pair at consecutive
     * indices, 50ml then 100ml, with the second doubling the first; Coconut Milk at 17 and 18 has
     * 120 and 240 calories and 12 and 24 fats.
     */
    public String[] servingFruitJuice= {"50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "One  Table Spoon", "Two  Table Spoon", "50ml", "100ml", "50ml", "100ml", "50ml", "100ml", "50ml", "100ml", "50ml", "100ml"};
    public float[] ProteinFruitJuice = {(float) 0.2, (float) 0.6, 1, (float) 0.6, (float) 0.4, 0, (float) 0.3, (float) 0.4, (float) 0.2, (float) 0.6,(float)  0.25, (float) 0.6, (float) 0.5, (float) 0.1, (float) 0.2, (float) 0.3, (float) 0.6, (float) 1.2, (float) 2.4, (float) 1.7, (float) 3.4, 0, 0, (float) 1.16, (float) 2.32, 1, 2};
    public float[] FatsFruitJuice = {(float) 0.1, (float) 0.3, 7, (float) 0.2, (float) 0.2, (float) 0.7, (float) 0.2, (float) 0.1, (float) 0.2, (float) 0.4, 0, (float) 0.2, (float) 0.2, 0, 0, (float) 0.7, (float) 1.4, 12, 24, (float) 0.5, 1, 1, 2, (float) 0.5, 1};
    public float[] CarbohydrateFruitJuice = {7, 8, 5, 11, 7, 41, 8, 6, 0, 6, 1, 8, 5, 17, 34, (float) 0.3, (float) 0.6, 3, 6, (float) 2.8, (float) 5.6, 2, 4, (float) 6.3, (float) 12.6};
    public float[] CaloriesFruitJuice = {26, 31, 80, 45, 28, 154, 33, 24, 24, 26, 25, 15, 20, 64, 128, 9, 18, 120, 240, 21, 42, 23, 46, 34, 68};

    //greensmoothie
    public String[] nameGreenSmoothie = {"Spinach", "Broccoli", "Celery", "Kale", "Avocado", "Papaya",  "Apple", "Banana",  "Lemon", "Strawberry", "Grapes", "Cranberries", "Pineapple", "Almond Milk", "Almond Milk", "Coconut Milk", "Coconut Milk", "Milk", "Milk", "Cashew Milk", "Cashew Milk", "Spanish Oat Milk", "Spanish Oat Milk"};

    /**
     * Lemon at index 8 is the only row counted per fruit; the milk pairs from index 13 use the
     * same 50ml then 100ml order and the same fats, carbohydrate and calorie figures as the juice
     * group.
     */
    public String[] servingGreenSmoothie= {"50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "50gm", "One Fruit", "50gm", "50gm", "50gm", "50gm", "50ml", "100ml", "50ml", "100ml", "50ml", "100ml", "50ml", "100ml", "50ml", "100ml"};
    public float[] ProteinGreenSmoothie = {(float) 1.5, (float) 1.4, (float) 0.3, (float) 2.2, 1, (float) 0.2, (float) 0.2, (float) 0.6, (float) 0.6, (float) 0.3, (float) 0.3, 0  , (float) 0.25, (float) 0.3, (float) 0.6, (float) 1.2, (float) 2.4, (float) 1.7, (float) 3.4, 0, 0, (float) 1.16, (float) 2.32, 1, 2};
    public float[] FatsGreenSmoothie = {(float) 0.4, (float) 0.2, (float) 0.1, (float) 0.5, 7, (float) 0.2, (float) 0.1, (float) 0.2, (float) 0.2, (float) 0.2, (float) 0.2, (float) 0.7, 0, (float) 0.7, (float) 1.4, 12, 24, (float) 0.5, 1, 1, 2, (float) 0.5, 1};
    public float[] CarbohydrateGreenSmoothie = {(float) 0.6, 4, (float) 1.2, (float) 0.5, 5, 0, 7, 11, 5, 4, 8, 41, 7, (float) 0.3, (float) 0.6, 3, 6, (float) 2.8, (float) 5.6, 2, 4, (float) 6.3, (float) 12.6};
    public float[] CaloriesGreenSmoothie = {12, 17, (float) 5.5, 25, 80, 24, 26, 45, 17, 16, 33, 154, 25, 9, 18, 120, 240, 21, 42, 23, 46, 34, 68};


    /**
     * Twenty-four ingredient rows whose portions mix units: weights, millilitres, spoonfuls, a nut
     * count for Walnut at index 12 and a raisin count inside the label at index 18.
     */
    public String[] nameOatmeal = {"Oat", "Yogurt", "Almond Milk", "Milk", "Protein Powder", "Banana", "Strawberries", "Raspberries", "Blackberry", "Blueberries", "Almond", "Pecan", "Walnut", "Pumpkin Seeds", "Chia Seeds", "Almond Butter", "Peanut Butter", "Apricot", "Raisins", "Coconut", "Cranberries", "Cherries", "Dark Chocolate", "Honey"};

    public String[] servingOatmeal = {"50gm", "50gm", "50ml", "50ml","30gm", "50gm","50gm","50gm","50gm", "50gm","25gm","25gm","7 nuts","25gm", "25gm", "One Table Spoon","One Table Spoon","50gm","6gm(12 raisins)","25gm","50gm","50gm","25gm","One Table Spoon"};
    /**
     * The last element, written as .1, is 0.1 without its leading zero; it belongs to the Honey
     * row at index 23.
     */
    public float[] ProteinOatmeal = {8, 5, (float) 0.3, (float) 1.7, 24, (float) 0.6, (float) 0.3, (float) 0.6, (float) 0.7  ,(float) 0.4 ,(float)5.5,(float)2.2,(float) 4.3, (float) 4.7, (float)4.2,(float) 3.4,(float) 4.0,(float) 0.7,(float) 0.2, (float)0.8 ,0,1,(float) 1.9,(float) .1};
    public float[] FatsOatmeal = {4, (float) 0.2, (float) 0.7, (float) 0.5, 2, (float) 0.2, (float) 0.2, (float) 0.4, (float) 0.2, (float) 0.2, (float)12.5,18, 18 , (float) 4.7,(float)7.7,(float) 9.0, 8, (float) 0.2,0,8,(float) 0.2 ,(float) 0.3,(float) 10.1,0};
    public float[] CarbohydrateOatmeal = {33, 2, (float) 0.3, (float) 2.5, 2, 11, 4, 6, 5, 7, (float) 5.5 ,(float) 3.5 , (float) 3.8 , (float) 13.5, (float) 10.5, (float) 3.0, (float) 3.0 , 7, 5, (float) 3.7 ,8 ,12, (float) 11.5, 17};
    /**
     * Nuts and seeds at 25gm carry the largest calorie figures after oats, for example Walnut at
     * 183 and Pecan at 172, since their fats run from 12.5 to 18.
     */
    public float[] CaloriesOatmeal = {195, 38, 9, 21, 120, 45, 16, 26, 22, 28, 145 , 172 , 183 , 111, 121, 98 , 95,24, 20, 88 , 33, 25, 149, 64};


//Egg-White
    public String[] nameEggWhite = {"Egg", "Egg"};

    /**
     * This group shares the name Egg with the whole-egg group, so only the group a row sits in
     * tells which figures apply: two eggs here give 7.2 protein and 34 calories, against 6.3 and
     * 77 for one egg above.
     */
    public String[] servingEggWhite = {"Two Whole Egg", "Four Whole Eggs"};
    public float[] ProteinEggWhite = {(float) 7.2,(float)14.4};
    public float[] FatsEggWhite = {(float) 0.1,(float) 0.2};
    public float[] CarbohydrateEggWhite = {(float) 0.5,(float) 1.0};
    public float[] CaloriesEggWhite = {34,69};

    // grain-bread
    public String[] nameGrainBread = {"Whole Grain Bread", "Whole Grain Bread"};

    /**
     * Portions are counted in slices, one then two, with calories 69 and 138.
     */
    public String[] servingGrainBread = {"Single Slice", "Two Slices"};
    public float[] ProteinGrainBread = {(float) 3.5,(float)6.9};
    public float[] FatsGrainBread = {(float) 1.1,(float) 2.2};
    public float[] CarbohydrateGrainBread = {(float) 11.3,(float) 22.5};
    public float[] CaloriesGrainBread = {69,138};

//   cottage cheese

    public String[] nameCottageCheese = {"Cottage Cheese", "Cottage Cheese"};

    /**
     * Two rows, 50gm and 100gm, with calories 50 and 98.
     */
    public String[] servingCottageCheese = {"50gm", "100gm"};
    public float[] ProteinCottageCheese = {(float) 0.6,(float)1.1};
    public float[] FatsCottageCheese = {(float) 2.2,(float) 4.3};
    public float[] CarbohydrateCottageCheese = {(float) 1.7,(float) 3.5};
    public float[] CaloriesCottageCheese = {50,98};

      // broccoli

    public String[] nameBroccoli = {"Broccoli", "Broccoli"};

    /**
     * Carbohydrate doubles from 3.5 to 7, and the 7 needs no cast because it is an int literal.
     */
    public String[] servingBroccoli = {"50gm", "100gm"};
    public float[] ProteinBroccoli = {(float) 1.4,(float)2.8};
    public float[] FatsBroccoli = {(float) 0.2,(float) 0.4};
    public float[] CarbohydrateBroccoli = {(float) 3.5,7};
    public float[] CaloriesBroccoli = {17,34};

   // chicken breast

    public String[] nameChickenBreast= {"Chicken Breast(Roasted)", "Chicken Breast(Roasted)"};

    /**
     * The 50gm row equals the Chicken Breast row of the sandwich group: 15.5 protein, 1.8 fats, 0
     * carbohydrate and 82 calories.
     */
    public String[] servingChickenBreast = {"50gm", "100gm"};
    public float[] ProteinChickenBreast = {(float) 15.5,(float)31.0};
    public float[] FatsChickenBreast = {(float) 1.8,(float) 3.6};
    /**
     * Zero carbohydrate is stored explicitly so the row keeps the same length as the other five
     * arrays in its group.
     */
    public float[] CarbohydrateChickenBreast = {(float) 0.0,(float) 0.0};
    public float[] CaloriesChickenBreast = {82,165};

    // boiled rice

    public String[] nameBoiledRice= {"Brown Rice(Whole Grain Brown Rice)", "Brown Rice(Whole Grain Brown Rice)"};

    /**
     * Two rows, 50gm and 100gm, at 174 and 349 calories.
     */
    public String[] servingBoiledRice = {"50gm", "100gm"};
    public float[] ProteinBoiledRice = {(float) 4.7,(float)9.3};
    public float[] FatsBoiledRice = {(float) 1.2,(float) 2.3};
    public float[] CarbohydrateBoiledRice = {(float) 38.4,(float) 76.7};
    public float[] CaloriesBoiledRice = {174,349};


    // milk

    public String[] nameMilk= {"Milk(One Glass)", "Milk(Two Glass)"};

    /**
     * The names carry the glass count and the servings the volume, and the 150ml row matches the
     * Milk One Glass row of the protein smoothie group at 63 calories.
     */
    public String[] servingMilk = {"150ml", "300ml"};
    public float[] ProteinMilk = {(float) 5.1,(float)10.2};
    public float[] FatsMilk = {(float) 1.5,(float) 3.0};
    public float[] CarbohydrateMilk = {(float) 8.4,(float) 16.8};
    public float[] CaloriesMilk = {63,126};

    //   buttermilk

    public String[] nameButtermilk= {"Buttermilk(One Glass)"};

    /**
     * A single-row group, so index 0 is the only valid position in each of its six arrays, as for
     * the protein bar, omelette and lobster groups.
     */
    public String[] servingButtermilk = {"250ml"};
    public float[] ProteinButtermilk = {(float) 12.0};
    public float[] FatsButtermilk = {(float) 2.2};
    public float[] CarbohydrateButtermilk = {(float) 12.0};
    public float[] CaloriesButtermilk = {99};


    //Sandwich


    public String[] nameSandwich= {"Brown Bread", "White Bread", "Ham" , "Pork" , "Chicken Breast" , "Tomato" , "Lettuce", "Onion" , "Pepper" , "Cucumber" , "Avocado" , "Cheese" , "Mayonnaise" , "Mustard" , "Ketchup"};

    /**
     * Fifteen ingredient rows with mixed units: both breads are Two Slices(25gm), the meats are
     * 100gm or 50gm, and the condiments are spoonfuls or a few grams.
     */
    public String[] servingSandwich = {"Two Slices(25gm)", "Two Slices(25gm)", "100gm" , "100gm(96%lean)" , "50gm" , "50gm" , "50gm", "50gm" , "50gm" , "50gm", "50gm" , "18gm(Cheese Cube)" , "One Table Spoon(12gm)" , "5gm" , "One Table Spoon(17gm)"};
    public float[] ProteinSandwich = {(float) 5.4,(float)4.6, 21, 32 , (float) 15.5, (float) 0.9, (float) 0.7, (float) 0.6, 1 , (float) 0.33,1, (float) 3.3  , (float) 0.1 , (float) 0.2 , (float) 0.2};
    public float[] FatsSandwich = {(float) 1.6,(float) 1.6, 6, 6 , (float) 1.8, (float) 0.1, (float) 0.1, 0, (float)0.1 , 0, 7, 6  , 10 , (float) 0.2  , 0  };
    public float[] CarbohydrateSandwich = {28,24, (float) 1.5,(float)0.6, 0, 2, (float) 1.4, (float) 4.5, (float) 4.5, (float) 1.8, 5, (float) 0.7, (float) 0.1 , (float) 0.3  , (float) 4.5 };
    /**
     * Cucumber at index 9 is the only fractional calorie figure here, 7.5, hence its cast.
     */
    public float[] CaloriesSandwich = {146,132, 145, 185,82,9,7, 20, 20,(float) 7.5 ,80 , 67, 94, 3, 19};


    // protein-Bar




    public String[] nameProteinBar= {"Protein Bar(One Bar)"};

    /**
     * One bar of 80gm at 330 calories, 20 protein, 10 fats and 40 carbohydrate.
     */
    public String[] servingProteinBar = {"80gm"};
    public float[] ProteinProteinBar = {20};
    public float[] FatsProteinBar = {10};
    public float[] CarbohydrateProteinBar = {40 };
    public float[] CaloriesProteinBar = {330};

    // Omelette


    public String[] nameOmelette= {"Omelette"};

    /**
     * The single row is counted as two large eggs, giving 12 protein and 188 calories.
     */
    public String[] servingOmelette = {"Two Large Eggs"};
    public float[] ProteinOmelette = {12};
    public float[] FatsOmelette = {14};
    public float[] CarbohydrateOmelette = {(float) 0.8};
    public float[] CaloriesOmelette = {188};

//  lobster

    public String[] nameLobster= {"Lobster"};

    /**
     * One 150gm portion at 146 calories, 30 protein and 0.9 fats.
     */
    public String[] servingLobster = {"150gm"};
    public float[] ProteinLobster = {30};
    public float[] FatsLobster = {(float) 0.9};
    public float[] CarbohydrateLobster = {2};
    public float[] CaloriesLobster = {146};


    // Dried Fruits

        public String[] nameDriedFruits= {"Almond", "Date","Cashew Nuts","Pecan Nuts","Pumpkin Seeds","Walnuts","Peanut" };

        /**
         * The comma after the last label is allowed in a Java array initializer and adds no
         * element, so this array still has seven rows, one per name.
         */
        public String[] servingDriedFruits = {"50gm", "50gm","50gm","50gm", "50gm","50gm", "50gm",};
        public float[] ProteinDriedFruits = {(float) 11.5,(float) 1.25,9,(float) 4.5, (float) 9.5, (float) 7.5, (float) 12.5};
        /**
         * Every row here is 50gm; fats run from 0.2 for Date up to 36 for Pecan Nuts, which gives
         * Pecan Nuts the highest calorie figure, 345.
         */
        public float[] FatsDriedFruits = {25,(float)0.2, 22,36,(float) 9.5,32,(float) 24.5};
        public float[] CarbohydrateDriedFruits = {11,(float) 37.5 ,15,7,27,7,8};
        public float[] CaloriesDriedFruits = {290,141 ,276 ,345,223, 327 ,283 };





}
