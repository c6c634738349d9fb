/*
 * Shows one food category as a selectable list and keeps a running per-day total of protein, fats,
 * carbohydrates and calories as rows are tapped. onCreateView reads a category key, an item and a
 * timing string from the fragment arguments, hands the current date and time to the database
 * helper's insertTimelineData, and then fills foodData and a parallel flag list from the matching
 * FoodLibrary arrays. A RecFoodSelectorAdapter is built over those same two lists. Each tap in the
 * adapter reads today's totals through MyDatabaseAdapter, adds or subtracts the row's values,
 * writes the result back and calls this fragment's onClick, so the header shows the new calorie
 * figure. The graph icon pushes NutrientCalculatorScreen3 on top of this fragment.
 */
package com.soltefen.flexntalk.screens.nutrientscreens;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltefen.flexntalk.R;
import com.soltefen.flexntalk.constants.FoodLibrary;
import com.soltefen.flexntalk.database.MyDatabaseAdapter;
import com.soltefen.flexntalk.interfaces.OnItemClick;
import com.soltefen.flexntalk.model.pojo_food;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as its own OnItemClick listener: the adapter holds a reference to this fragment and reports
 * new totals through onClick. All state is built in onCreateView and nothing is read back from
 * savedInstanceState, so a recreated view rebuilds the rows and resets every flag to "false".
 */
public class NutrientCalculatorScreen2 extends Fragment implements OnItemClick {

    /**
     * tv_cal shows the latest calorie total reported by the adapter; tv_menu shows the display
     * title of the chosen category.
     */
    private TextView tv_cal,tv_menu;
    /**
     * Rows for the chosen category, in FoodLibrary array order. The adapter keeps this same list
     * object, so adapter positions are indexes into it.
     */
    private ArrayList<pojo_food> foodData ;

    /**
     * Formatter for the per-day key. Its output is the date string under which the adapter finds
     * and updates today's totals.
     */
    private SimpleDateFormat sdf;
    /**
     * Day key in ddMMMyyyy form: a two-digit day, a three-letter English month abbreviation and a
     * four-digit year, with no separators.
     */
    private String currentDate;
    /**
     * Clock time as an HHmm integer. For example, 14:05 becomes 1405 and 00:05 becomes 5, because
     * Integer.valueOf drops leading zeros.
     */
    private int currenttime;
    /**
     * Holds one "true" or "false" string per row, index-aligned with foodData. "true" means the
     * row's values are currently counted in today's stored totals. The adapter changes these
     * entries in place.
     */
    private ArrayList<String> flag ;
    /**
     * Raw argument values: the category key that selects the switch case, plus the item and timing
     * strings passed on to insertTimelineData. All three stay null when there are no arguments.
     */
    private String bundleData,bundleItem,bundleTiming;
    /**
     * The single instant from which the date key, the HHmm integer and the HH:mm aa string are all
     * formatted, so they cannot disagree when the view is built right at midnight.
     */
    private Date newdate;

    /**
     * Receives totals from the adapter after each tap. Only the calorie string reaches the screen,
     * with "Cal." appended directly, so "250.0" shows as "250.0Cal.".
     */
    @Override
    public void onClick(String prot, String fats, String carbs, String cal){
        tv_cal.setText(cal+"Cal.");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // to the container itself.
        View view= inflater.inflate(R.layout.fragment_nutrient_calculator_screen2, container, false);
        // Registering a listener, even one with an empty body, makes this view clickable. Taps on
        // it are therefore consumed here instead of reaching views underneath, which matters
        // because gotoScreen adds fragments on top of one another.
        view.findViewById(R.id.rel).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
            }
        });
        // May be null when the fragment was created without arguments. In that case the timeline
        // insert and the list fill are both skipped, and the list stays empty.
        Bundle bundle = getArguments();
        // A new FoodLibrary instance is made on every view creation; the switch below reads six of
        // its array fields per category.
        FoodLibrary foodLibrary = new FoodLibrary();
        // Fresh lists on each view creation, so flags from an earlier view of this fragment never
        // carry over.
        foodData = new ArrayList<>();
        flag = new ArrayList<>();
        newdate = new Date();
        // Locale.ENGLISH fixes the month abbreviation regardless of device language, so the day
        // key has the same form on every device.
        sdf = new SimpleDateFormat("ddMMMyyyy",Locale.ENGLISH);
        currentDate = sdf.format(newdate);
        // HHmm is 24-hour with zero-padding, so the string always has four digits, from 0000 to
        // 2359.
        SimpleDateFormat sdftime = new SimpleDateFormat("HHmm",Locale.ENGLISH);
        String currenttimeString = sdftime.format(newdate);
        // The formatter emits only digits, so this parse cannot fail. The values run from 0 to
        // 2359, and the range checks below compare against those HHmm numbers.
        currenttime = Integer.valueOf(currenttimeString);
        // This helper is used only for the timeline insert. The adapter builds its own instance
        // from the context it is given.
        final MyDatabaseAdapter helper=new MyDatabaseAdapter(getActivity());
        tv_cal = view.findViewById(R.id.tv_cal);
        tv_menu = view.findViewById(R.id.tv_menu);
        // The list starts with no adapter; one is attached only inside a matching category case
        // below.
        RecyclerView recyclerView = view.findViewById(R.id.recvw) ;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        if(bundle!=null){
            // Read by the keys "bundleData", "item" and "timing". A missing key yields null, which
            // the category switch guards against, but the timeline insert passes it on unchanged.
            bundleData = bundle.getString("bundleData");
            bundleItem = bundle.getString("item");
            bundleTiming = bundle.getString("timing");
            // HH is 24-hour while aa adds the AM/PM marker for the same instant, so 14:05 formats
            // as "14:05 PM" and 07:45 as "07:45 AM".
            SimpleDateFormat simpletime = new SimpleDateFormat("HH:mm aa",Locale.ENGLISH);
            String newTime = simpletime.format(newdate);
            // Every range in this chain ends in the same insertTimelineData call with the same
            // arguments. Together the ranges cover 0 through 2359, so any clock time reaches
            // exactly one insert. For 07:45, currenttime is 745, the first test fails, and the
            // second range (731 to 800) is taken.
            if(currenttime>=0 && currenttime<=730){
                helper.insertTimelineData(currentDate,newTime,bundleItem,bundleTiming);
            }else if(currenttime>=731 && currenttime<=800){
                helper.insertTimelineData(currentDate,newTime,bundleItem,bundleTiming);
            }else if(currenttime>=801 && currenttime<=830){
                helper.insertTimelineData(currentDate,newTime,bundleItem,bundleTiming);
            }else if(currenttime>=831 && currenttime<=1100){
                helper.insertTimelineData(currentDate,newTime,bundleItem,bundleTiming);
            }else if(currenttime>=1101 && currenttime<=1130){
                helper.insertTimelineData(currentDate,newTime,bundleItem,bundleTiming);
            }else if(currenttime>=1131 && currenttime<=1300){
                helper.insertTimelineData(currentDate,newTime,bundleItem,bundleTiming);
            }else if(currenttime>=1301 && currenttime<=1330){
                helper.insertTimelineData(currentDate,newTime,bundleItem,bundleTiming);
            }else if(currenttime>=1331 && currenttime<=1600){
                // For example, at 15:10 currenttime is 1510, which falls in this 1331 to 1600
                // range.
                helper.insertTimelineData(currentDate,newTime,bundleItem,bundleTiming);
            }else if(currenttime>=1601 && currenttime<=1730){
                helper.insertTimelineData(currentDate,newTime,bundleItem,bundleTiming);
            }else if(currenttime>=1731 && currenttime<=1830){
                helper.insertTimelineData(currentDate,newTime,bundleItem,bundleTiming);
            }else if(currenttime>=1831 && currenttime<=2000){
                helper.insertTimelineData(currentDate,newTime,bundleItem,bundleTiming);
            }else if(currenttime>=2001 && currenttime<=2030){
                helper.insertTimelineData(currentDate,newTime,bundleItem,bundleTiming);
            }else if(currenttime>=2030 && currenttime<=2359){
                helper.insertTimelineData(currentDate,newTime,bundleItem,bundleTiming);
            }

            // The list was just created above, so after this clear it is empty either way; its
            // rows come only from the matched case.
            foodData.clear();
            // A switch on a null String throws NullPointerException, so this check is what keeps a
            // missing "bundleData" argument from crashing the view.
            if(bundleData!=null){
                switch (bundleData){
                    // Each case follows the same pattern. It sets the title, takes the category's
                    // six parallel FoodLibrary arrays, builds one pojo_food per index, and
                    // attaches a new adapter. All six arrays must be at least as long as the name
                    // array, or the loop throws ArrayIndexOutOfBoundsException.
                    case "milk":
                        tv_menu.setText("Milk");
                        String[] nameMilk = foodLibrary.nameMilk;
                        String[] servingMilk = foodLibrary.servingMilk;
                        float[] prot = foodLibrary.ProteinMilk;
                        float[] fats = foodLibrary.FatsMilk;
                        float[] carbs = foodLibrary.CarbohydrateMilk;
                        float[] cals = foodLibrary.CaloriesMilk;
                        // The loop length comes from the name array alone; the other five arrays
                        // are indexed with the same i.
                        for(int i =0;i<nameMilk.length;i++){
                            // Adding one flag in the same iteration as its row keeps flag.get(i)
                            // matched to foodData.get(i), which the adapter relies on for every
                            // tap.
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameMilk[i];
                            p.serving = servingMilk[i];
                            // Numbers are stored as strings via String.valueOf(float): 100f
                            // becomes "100.0" and 2.5f becomes "2.5". The adapter parses them back
                            // with Float.parseFloat to compute totals.
                            p.cal = String.valueOf(cals[i]);
                            p.prot = String.valueOf(prot[i]);
                            p.fats = String.valueOf(fats[i]);
                            p.carbs = String.valueOf(carbs[i]);
                            // Rows are appended in array order, so position 0 in the list is index
                            // 0 in every FoodLibrary array of this category.
                            foodData.add(p);
                        }
                        // this is passed as the OnItemClick so taps reach onClick above. The
                        // adapter stores foodData and flag themselves, so its flag.set calls
                        // change the fragment's list.
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        // Each case must end in break; otherwise the next case would also run,
                        // append another category's rows, and replace the adapter.
                        break;
                    // Same pattern as the milk case, using the Apple arrays.
                    case "apple":
                        tv_menu.setText("Apple");
                        String[] nameApple = foodLibrary.nameApple;
                        String[] servingApple = foodLibrary.servingApple;
                        float[] protApple = foodLibrary.ProteinApple;
                        float[] fatsApple = foodLibrary.FatsApple;
                        float[] carbsApple = foodLibrary.CarbohydrateApple;
                        float[] calsApple = foodLibrary.CaloriesApple;
                        for(int i =0;i<nameApple.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameApple[i];
                            p.serving = servingApple[i];
                            p.cal = String.valueOf(calsApple[i]);
                            p.prot = String.valueOf(protApple[i]);
                            p.fats = String.valueOf(fatsApple[i]);
                            p.carbs = String.valueOf(carbsApple[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    // The key is "honey", but the arrays read are the RawHoney set.
                    case "honey":
                        tv_menu.setText("Honey");
                        String[] nameRawHoney = foodLibrary.nameRawHoney;
                        String[] servingRawHoney = foodLibrary.servingRawHoney;
                        float[] protHoney = foodLibrary.ProteinRawHoney;
                        float[] FatsRawHoney = foodLibrary.FatsRawHoney;
                        float[] CarboRawHoney = foodLibrary.CarbohydrateRawHoney;
                        float[] CalRawHoney = foodLibrary.CaloriesRawHoney;
                        for(int i =0;i<nameRawHoney.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameRawHoney[i];
                            p.serving = servingRawHoney[i];
                            p.cal = String.valueOf(CalRawHoney[i]);
                            p.prot = String.valueOf(protHoney[i]);
                            p.fats = String.valueOf(FatsRawHoney[i]);
                            p.carbs = String.valueOf(CarboRawHoney[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    // The key "tofu" reads the Tofu arrays; the title shown is a separate literal
                    // and can be changed without affecting the lookup.
                    case "tofu":
                        tv_menu.setText("Tofu");
                        String[] nameTofu = foodLibrary.nameTofu;
                        String[] servingTofu = foodLibrary.servingTofu;
                        float[] protTofu = foodLibrary.ProteinTofu;
                        float[] FatsTofu = foodLibrary.FatsTofu;
                        float[] CarboTofu = foodLibrary.CarbohydrateTofu;
                        float[] CalTofu = foodLibrary.CaloriesTofu;
                        for(int i =0;i<nameTofu.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameTofu[i];
                            p.serving = servingTofu[i];
                            p.cal = String.valueOf(CalTofu[i]);
                            p.prot = String.valueOf(protTofu[i]);
                            p.fats = String.valueOf(FatsTofu[i]);
                            p.carbs = String.valueOf(CarboTofu[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    // "egg" is distinct from "egg_white" and "omelette" further down; each key has
                    // its own array set.
                    case "egg":
                        tv_menu.setText("Egg");
                        String[] nameEgg = foodLibrary.nameEgg;
                        String[] servingEgg = foodLibrary.servingEgg;
                        float[] protEgg = foodLibrary.ProteinEgg;
                        float[] FatsEgg = foodLibrary.FatsEgg;
                        float[] CarboEgg = foodLibrary.CarbohydrateEgg;
                        float[] CalEgg = foodLibrary.CaloriesEgg;
                        for(int i =0;i<nameEgg.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameEgg[i];
                            p.serving = servingEgg[i];
                            p.cal = String.valueOf(CalEgg[i]);
                            p.prot = String.valueOf(protEgg[i]);
                            p.fats = String.valueOf(FatsEgg[i]);
                            p.carbs = String.valueOf(CarboEgg[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    // Keys with underscores, such as "dark_chocolate", must match the caller's
                    // argument string exactly, including case.
                    case "dark_chocolate":
                        tv_menu.setText("Dark Chocolate");
                        String[] nameDarkChocolate = foodLibrary.nameDarkChocolate;
                        String[] servingDarkChocolate = foodLibrary.servingDarkChocolate;
                        float[] protDarkChocolate = foodLibrary.ProteinDarkChocolate;
                        float[] FatsDarkChocolate = foodLibrary.FatsDarkChocolate;
                        float[] CarboDarkChocolate = foodLibrary.CarbohydrateDarkChocolate;
                        float[] CalDarkChocolate = foodLibrary.CaloriesDarkChocolate;
                        for(int i =0;i<nameDarkChocolate.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameDarkChocolate[i];
                            p.serving = servingDarkChocolate[i];
                            p.cal = String.valueOf(CalDarkChocolate[i]);
                            p.prot = String.valueOf(protDarkChocolate[i]);
                            p.fats = String.valueOf(FatsDarkChocolate[i]);
                            p.carbs = String.valueOf(CarboDarkChocolate[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    // The Broccoli arrays supply both the rows and the loop length here.
                    case "broccoli":
                        tv_menu.setText("Broccoli");
                        String[] nameBroccoli = foodLibrary.nameBroccoli;
                        String[] servingBroccoli = foodLibrary.servingBroccoli;
                        float[] protBroccoli = foodLibrary.ProteinBroccoli;
                        float[] FatsBroccoli = foodLibrary.FatsBroccoli;
                        float[] CarboBroccoli = foodLibrary.CarbohydrateBroccoli;
                        float[] CalBroccoli = foodLibrary.CaloriesBroccoli;
                        for(int i =0;i<nameBroccoli.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameBroccoli[i];
                            p.serving = servingBroccoli[i];
                            p.cal = String.valueOf(CalBroccoli[i]);
                            p.prot = String.valueOf(protBroccoli[i]);
                            p.fats = String.valueOf(FatsBroccoli[i]);
                            p.carbs = String.valueOf(CarboBroccoli[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    // "green_salad" and "green_smoothie" are separate keys with separate arrays
                    // and titles.
                    case "green_salad":
                        tv_menu.setText("Green Salad");
                        String[] nameGreenSalad = foodLibrary.nameGreenSalad;
                        String[] servingGreenSalad = foodLibrary.servingGreenSalad;
                        float[] protGreenSalad = foodLibrary.ProteinGreenSalad;
                        float[] FatsGreenSalad = foodLibrary.FatsGreenSalad;
                        float[] CarboGreenSalad = foodLibrary.CarbohydrateGreenSalad;
                        float[] CalGreenSalad = foodLibrary.CaloriesGreenSalad;
                        for(int i =0;i<nameGreenSalad.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameGreenSalad[i];
                            p.serving = servingGreenSalad[i];
                            p.cal = String.valueOf(CalGreenSalad[i]);
                            p.prot = String.valueOf(protGreenSalad[i]);
                            p.fats = String.valueOf(FatsGreenSalad[i]);
                            p.carbs = String.valueOf(CarboGreenSalad[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    // The key "lemon_water" reads the LemonWater arrays and shows "Lemon Water" as
                    // the title.
                    case "lemon_water":
                        tv_menu.setText("Lemon Water");
                        String[] nameLemonWater = foodLibrary.nameLemonWater;
                        String[] servingLemonWater = foodLibrary.servingLemonWater;
                        float[] protLemonWater = foodLibrary.ProteinLemonWater;
                        float[] FatsLemonWater = foodLibrary.FatsLemonWater;
                        float[] CarboLemonWater = foodLibrary.CarbohydrateLemonWater;
                        float[] CalLemonWater = foodLibrary.CaloriesLemonWater;
                        for(int i =0;i<nameLemonWater.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameLemonWater[i];
                            p.serving = servingLemonWater[i];
                            p.cal = String.valueOf(CalLemonWater[i]);
                            p.prot = String.valueOf(protLemonWater[i]);
                            p.fats = String.valueOf(FatsLemonWater[i]);
                            p.carbs = String.valueOf(CarboLemonWater[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    case "green_smoothie":
                        tv_menu.setText("Green Smoothie");
                        String[] nameGreenSmoothie = foodLibrary.nameGreenSmoothie;
                        String[] servingGreenSmoothie = foodLibrary.servingGreenSmoothie;
                        float[] protGreenSmoothie = foodLibrary.ProteinGreenSmoothie;
                        float[] FatsGreenSmoothie = foodLibrary.FatsGreenSmoothie;
                        float[] CarboGreenSmoothie = foodLibrary.CarbohydrateGreenSmoothie;
                        float[] CalGreenSmoothie = foodLibrary.CaloriesGreenSmoothie;
                        for(int i =0;i<nameGreenSmoothie.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameGreenSmoothie[i];
                            p.serving = servingGreenSmoothie[i];
                            p.cal = String.valueOf(CalGreenSmoothie[i]);
                            p.prot = String.valueOf(protGreenSmoothie[i]);
                            p.fats = String.valueOf(FatsGreenSmoothie[i]);
                            p.carbs = String.valueOf(CarboGreenSmoothie[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    // The key "chicken_breast" reads the ChickenBreast arrays.
                    case "chicken_breast":
                        tv_menu.setText("Chicken Breast");
                        String[] nameChickenBreast = foodLibrary.nameChickenBreast;
                        String[] servingChickenBreast = foodLibrary.servingChickenBreast;
                        float[] protChickenBreast = foodLibrary.ProteinChickenBreast;
                        float[] FatsChickenBreast = foodLibrary.FatsChickenBreast;
                        float[] CarboChickenBreast = foodLibrary.CarbohydrateChickenBreast;
                        float[] CalChickenBreast = foodLibrary.CaloriesChickenBreast;
                        for(int i =0;i<nameChickenBreast.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameChickenBreast[i];
                            p.serving = servingChickenBreast[i];
                            p.cal = String.valueOf(CalChickenBreast[i]);
                            p.prot = String.valueOf(protChickenBreast[i]);
                            p.fats = String.valueOf(FatsChickenBreast[i]);
                            p.carbs = String.valueOf(CarboChickenBreast[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    // "protein_bar", "protein_shake" and "protein_smoothie" each read their own
                    // array set, whose protein field names double the word, such as
                    // ProteinProteinBar.
                    case "protein_bar":
                        tv_menu.setText("Protein Bar");
                        String[] nameProteinBar = foodLibrary.nameProteinBar;
                        String[] servingProteinBar = foodLibrary.servingProteinBar;
                        float[] protProteinBar = foodLibrary.ProteinProteinBar;
                        float[] FatsProteinBar = foodLibrary.FatsProteinBar;
                        float[] CarboProteinBar = foodLibrary.CarbohydrateProteinBar;
                        float[] CalProteinBar = foodLibrary.CaloriesProteinBar;
                        for(int i =0;i<nameProteinBar.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameProteinBar[i];
                            p.serving = servingProteinBar[i];
                            p.cal = String.valueOf(CalProteinBar[i]);
                            p.prot = String.valueOf(protProteinBar[i]);
                            p.fats = String.valueOf(FatsProteinBar[i]);
                            p.carbs = String.valueOf(CarboProteinBar[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    case "protein_shake":
                        tv_menu.setText("Protein Shake");
                        String[] nameProteinShake = foodLibrary.nameProteinShake;
                        String[] servingProteinShake = foodLibrary.servingProteinShake;
                        float[] protProteinShake = foodLibrary.ProteinProteinShake;
                        float[] FatsProteinShake = foodLibrary.FatsProteinShake;
                        float[] CarboProteinShake = foodLibrary.CarbohydrateProteinShake;
                        float[] CalProteinShake = foodLibrary.CaloriesProteinShake;
                        for(int i =0;i<nameProteinShake.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameProteinShake[i];
                            p.serving = servingProteinShake[i];
                            p.cal = String.valueOf(CalProteinShake[i]);
                            p.prot = String.valueOf(protProteinShake[i]);
                            p.fats = String.valueOf(FatsProteinShake[i]);
                            p.carbs = String.valueOf(CarboProteinShake[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    case "protein_smoothie":
                        tv_menu.setText("Protein Smoothie");
                        String[] nameProteinSmoothie = foodLibrary.nameProteinSmoothie;
                        String[] servingProteinSmoothie = foodLibrary.servingProteinSmoothie;
                        float[] protProteinSmoothie = foodLibrary.ProteinProteinSmoothie;
                        float[] FatsProteinSmoothie = foodLibrary.FatsProteinSmoothie;
                        float[] CarboProteinSmoothie = foodLibrary.CarbohydrateProteinSmoothie;
                        float[] CalProteinSmoothie = foodLibrary.CaloriesProteinSmoothie;
                        for(int i =0;i<nameProteinSmoothie.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameProteinSmoothie[i];
                            p.serving = servingProteinSmoothie[i];
                            p.cal = String.valueOf(CalProteinSmoothie[i]);
                            p.prot = String.valueOf(protProteinSmoothie[i]);
                            p.fats = String.valueOf(FatsProteinSmoothie[i]);
                            p.carbs = String.valueOf(CarboProteinSmoothie[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    // The key "egg_white" reads the EggWhite arrays, separate from the plain Egg
                    // set.
                    case "egg_white":
                        tv_menu.setText("Egg White");
                        String[] nameEggWhite = foodLibrary.nameEggWhite;
                        String[] servingEggWhite = foodLibrary.servingEggWhite;
                        float[] protEggWhite = foodLibrary.ProteinEggWhite;
                        float[] FatsEggWhite = foodLibrary.FatsEggWhite;
                        float[] CarboEggWhite = foodLibrary.CarbohydrateEggWhite;
                        float[] CalEggWhite = foodLibrary.CaloriesEggWhite;
                        for(int i =0;i<nameEggWhite.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameEggWhite[i];
                            p.serving = servingEggWhite[i];
                            p.cal = String.valueOf(CalEggWhite[i]);
                            p.prot = String.valueOf(protEggWhite[i]);
                            p.fats = String.valueOf(FatsEggWhite[i]);
                            p.carbs = String.valueOf(CarboEggWhite[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    // The key "omelette" shows "Egg Omelette" and reads the Omelette arrays.
                    case "omelette":
                        tv_menu.setText("Egg Omelette");
                        String[] nameOmelette = foodLibrary.nameOmelette;
                        String[] servingOmelette = foodLibrary.servingOmelette;
                        float[] protOmelette = foodLibrary.ProteinOmelette;
                        float[] FatsOmelette = foodLibrary.FatsOmelette;
                        float[] CarboOmelette = foodLibrary.CarbohydrateOmelette;
                        float[] CalOmelette = foodLibrary.CaloriesOmelette;
                        for(int i =0;i<nameOmelette.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameOmelette[i];
                            p.serving = servingOmelette[i];
                            p.cal = String.valueOf(CalOmelette[i]);
                            p.prot = String.valueOf(protOmelette[i]);
                            p.fats = String.valueOf(FatsOmelette[i]);
                            p.carbs = String.valueOf(CarboOmelette[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    // The key "lobster" reads the Lobster arrays.
                    case "lobster":
                        tv_menu.setText("Lobster");
                        String[] nameLobster = foodLibrary.nameLobster;
                        String[] servingLobster = foodLibrary.servingLobster;
                        float[] protLobster = foodLibrary.ProteinLobster;
                        float[] FatsLobster = foodLibrary.FatsLobster;
                        float[] CarboLobster = foodLibrary.CarbohydrateLobster;
                        float[] CalLobster = foodLibrary.CaloriesLobster;
                        for(int i =0;i<nameLobster.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameLobster[i];
                            p.serving = servingLobster[i];
                            p.cal = String.valueOf(CalLobster[i]);
                            p.prot = String.valueOf(protLobster[i]);
                            p.fats = String.valueOf(FatsLobster[i]);
                            p.carbs = String.valueOf(CarboLobster[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    // The key "sweet_potato" reads the SweetPotato arrays.
                    case "sweet_potato":
                        tv_menu.setText("Sweet Potato");
                        String[] nameSweetPotato = foodLibrary.nameSweetPotato;
                        String[] servingSweetPotato = foodLibrary.servingSweetPotato;
                        float[] protSweetPotato = foodLibrary.ProteinSweetPotato;
                        float[] FatsSweetPotato = foodLibrary.FatsSweetPotato;
                        float[] CarboSweetPotato = foodLibrary.CarbohydrateSweetPotato;
                        float[] CalSweetPotato = foodLibrary.CaloriesSweetPotato;
                        for(int i =0;i<nameSweetPotato.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameSweetPotato[i];
                            p.serving = servingSweetPotato[i];
                            p.cal = String.valueOf(CalSweetPotato[i]);
                            p.prot = String.valueOf(protSweetPotato[i]);
                            p.fats = String.valueOf(FatsSweetPotato[i]);
                            p.carbs = String.valueOf(CarboSweetPotato[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    // The key "bread" reads the GrainBread arrays.
                    case "bread":
                        tv_menu.setText("Bread");
                        String[] nameGrainBread = foodLibrary.nameGrainBread;
                        String[] servingGrainBread = foodLibrary.servingGrainBread;
                        float[] protGrainBread = foodLibrary.ProteinGrainBread;
                        float[] FatsGrainBread = foodLibrary.FatsGrainBread;
                        float[] CarboGrainBread = foodLibrary.CarbohydrateGrainBread;
                        float[] CalGrainBread = foodLibrary.CaloriesGrainBread;
                        for(int i =0;i<nameGrainBread.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameGrainBread[i];
                            p.serving = servingGrainBread[i];
                            p.cal = String.valueOf(CalGrainBread[i]);
                            p.prot = String.valueOf(protGrainBread[i]);
                            p.fats = String.valueOf(FatsGrainBread[i]);
                            p.carbs = String.valueOf(CarboGrainBread[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    // The key "rice" reads the BoiledRice arrays.
                    case "rice":
                        tv_menu.setText("Rice");
                        String[] nameBoiledRice = foodLibrary.nameBoiledRice;
                        String[] servingBoiledRice = foodLibrary.servingBoiledRice;
                        float[] protBoiledRice = foodLibrary.ProteinBoiledRice;
                        float[] FatsBoiledRice = foodLibrary.FatsBoiledRice;
                        float[] CarboBoiledRice = foodLibrary.CarbohydrateBoiledRice;
                        float[] CalBoiledRice = foodLibrary.CaloriesBoiledRice;
                        for(int i =0;i<nameBoiledRice.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameBoiledRice[i];
                            p.serving = servingBoiledRice[i];
                            p.cal = String.valueOf(CalBoiledRice[i]);
                            p.prot = String.valueOf(protBoiledRice[i]);
                            p.fats = String.valueOf(FatsBoiledRice[i]);
                            p.carbs = String.valueOf(CarboBoiledRice[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    // The key "dried_fruit" reads the DriedFruits arrays, with a plural name.
                    case "dried_fruit":
                        tv_menu.setText("Dried Fruit");
                        String[] nameDriedFruits = foodLibrary.nameDriedFruits;
                        String[] servingDriedFruits = foodLibrary.servingDriedFruits;
                        float[] protDriedFruits = foodLibrary.ProteinDriedFruits;
                        float[] FatsDriedFruits = foodLibrary.FatsDriedFruits;
                        float[] CarboDriedFruits = foodLibrary.CarbohydrateDriedFruits;
                        float[] CalDriedFruits = foodLibrary.CaloriesDriedFruits;
                        for(int i =0;i<nameDriedFruits.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameDriedFruits[i];
                            p.serving = servingDriedFruits[i];
                            p.cal = String.valueOf(CalDriedFruits[i]);
                            p.prot = String.valueOf(protDriedFruits[i]);
                            p.fats = String.valueOf(FatsDriedFruits[i]);
                            p.carbs = String.valueOf(CarboDriedFruits[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    // The key "oatmeal" reads the Oatmeal arrays.
                    case "oatmeal":
                        tv_menu.setText("Oatmeal");
                        String[] nameOatmeal = foodLibrary.nameOatmeal;
                        String[] servingOatmeal = foodLibrary.servingOatmeal;
                        float[] protOatmeal = foodLibrary.ProteinOatmeal;
                        float[] FatsOatmeal = foodLibrary.FatsOatmeal;
                        float[] CarboOatmeal = foodLibrary.CarbohydrateOatmeal;
                        float[] CalOatmeal = foodLibrary.CaloriesOatmeal;
                        for(int i =0;i<nameOatmeal.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameOatmeal[i];
                            p.serving = servingOatmeal[i];
                            p.cal = String.valueOf(CalOatmeal[i]);
                            p.prot = String.valueOf(protOatmeal[i]);
                            p.fats = String.valueOf(FatsOatmeal[i]);
                            p.carbs = String.valueOf(CarboOatmeal[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    // The key "yogurt" reads the Yogurt arrays; the yogurt fruit salad has its own
                    // key below.
                    case "yogurt":
                        tv_menu.setText("Yogurt");
                        String[] nameYogurt = foodLibrary.nameYogurt;
                        String[] servingYogurt = foodLibrary.servingYogurt;
                        float[] protYogurt = foodLibrary.ProteinYogurt;
                        float[] FatsYogurt = foodLibrary.FatsYogurt;
                        float[] CarboYogurt = foodLibrary.CarbohydrateYogurt;
                        float[] CalYogurt = foodLibrary.CaloriesYogurt;
                        for(int i =0;i<nameYogurt.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameYogurt[i];
                            p.serving = servingYogurt[i];
                            p.cal = String.valueOf(CalYogurt[i]);
                            p.prot = String.valueOf(protYogurt[i]);
                            p.fats = String.valueOf(FatsYogurt[i]);
                            p.carbs = String.valueOf(CarboYogurt[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    // The key "fruit_salad" shows the longer title "Fruit Salad With Yogurt".
                    case "fruit_salad":
                        tv_menu.setText("Fruit Salad With Yogurt");
                        String[] nameFruitSalad = foodLibrary.nameFruitSalad;
                        String[] servingFruitSalad = foodLibrary.servingFruitSalad;
                        float[] protFruitSalad = foodLibrary.ProteinFruitSalad;
                        float[] FatsFruitSalad = foodLibrary.FatsFruitSalad;
                        float[] CarboFruitSalad = foodLibrary.CarbohydrateFruitSalad;
                        float[] CalFruitSalad = foodLibrary.CaloriesFruitSalad;
                        for(int i =0;i<nameFruitSalad.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameFruitSalad[i];
                            p.serving = servingFruitSalad[i];
                            p.cal = String.valueOf(CalFruitSalad[i]);
                            p.prot = String.valueOf(protFruitSalad[i]);
                            p.fats = String.valueOf(FatsFruitSalad[i]);
                            p.carbs = String.valueOf(CarboFruitSalad[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    // The key "fruit_juice" shows "Mix Fruit Juice".
                    case "fruit_juice":
                        tv_menu.setText("Mix Fruit Juice");
                        String[] nameFruitJuice = foodLibrary.nameFruitJuice;
                        String[] servingFruitJuice = foodLibrary.servingFruitJuice;
                        float[] protFruitJuice = foodLibrary.ProteinFruitJuice;
                        float[] FatsFruitJuice = foodLibrary.FatsFruitJuice;
                        float[] CarboFruitJuice = foodLibrary.CarbohydrateFruitJuice;
                        float[] CalFruitJuice = foodLibrary.CaloriesFruitJuice;
                        for(int i =0;i<nameFruitJuice.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameFruitJuice[i];
                            p.serving = servingFruitJuice[i];
                            p.cal = String.valueOf(CalFruitJuice[i]);
                            p.prot = String.valueOf(protFruitJuice[i]);
                            p.fats = String.valueOf(FatsFruitJuice[i]);
                            p.carbs = String.valueOf(CarboFruitJuice[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    // This category's FoodLibrary fields (proteinSoyMilk and the rest) start with
                    // a lowercase letter, unlike the other categories, so field names copied from
                    // another case will not compile here.
                    case "soymilk":
                        tv_menu.setText("Soy Milk");
                        String[] nameSoyMilk = foodLibrary.nameSoyMilk;
                        String[] servingSoyMilk = foodLibrary.servingSoyMilk;
                        float[] protSoyMilk = foodLibrary.proteinSoyMilk;
                        float[] FatsSoyMilk    = foodLibrary.fatsSoyMilk;
                        float[] CarboSoyMilk = foodLibrary.carbohydrateSoyMilk;
                        float[] CalSoyMilk = foodLibrary.caloriesSoyMilk;
                        for(int i =0;i<nameSoyMilk.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameSoyMilk[i];
                            p.serving = servingSoyMilk[i];
                            p.cal = String.valueOf(CalSoyMilk[i]);
                            p.prot = String.valueOf(protSoyMilk[i]);
                            p.fats = String.valueOf(FatsSoyMilk[i]);
                            p.carbs = String.valueOf(CarboSoyMilk[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    // The key "paneer" shows "Cottage Cheese" and reads the CottageCheese arrays.
                    case "paneer":
                        tv_menu.setText("Cottage Cheese");
                        String[] nameCCheese = foodLibrary.nameCottageCheese;
                        String[] servingsCCheese = foodLibrary.servingCottageCheese;
                        float[] protCCheese = foodLibrary.ProteinCottageCheese;
                        float[] FatsCCheese    = foodLibrary.FatsCottageCheese;
                        float[] CarboCCheese = foodLibrary.CarbohydrateCottageCheese;
                        float[] CalCCheese = foodLibrary.CaloriesCottageCheese;
                        for(int i =0;i<nameCCheese.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameCCheese[i];
                            p.serving = servingsCCheese[i];
                            p.cal = String.valueOf(CalCCheese[i]);
                            p.prot = String.valueOf(protCCheese[i]);
                            p.fats = String.valueOf(FatsCCheese[i]);
                            p.carbs = String.valueOf(CarboCCheese[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    // The key "buttermilk" reads the Buttermilk arrays.
                    case "buttermilk":
                        tv_menu.setText("Buttermilk");
                        String[] nameButtermilk = foodLibrary.nameButtermilk;
                        String[] servingButtermilk = foodLibrary.servingButtermilk;
                        float[] protButtermilk = foodLibrary.ProteinButtermilk;
                        float[] FatsButtermilk    = foodLibrary.FatsButtermilk;
                        float[] CarboButtermilk = foodLibrary.CarbohydrateButtermilk;
                        float[] CalButtermilk = foodLibrary.CaloriesButtermilk;
                        for(int i =0;i<nameButtermilk.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameButtermilk[i];
                            p.serving = servingButtermilk[i];
                            p.cal = String.valueOf(CalButtermilk[i]);
                            p.prot = String.valueOf(protButtermilk[i]);
                            p.fats = String.valueOf(FatsButtermilk[i]);
                            p.carbs = String.valueOf(CarboButtermilk[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        break;
                    // The sandwich calorie array is held in a local named calSandwich, but it is
                    // used exactly like the other cases' calorie arrays.
                    case "sandwich":
                        tv_menu.setText("Sandwich");
                        String[] nameSandwich = foodLibrary.nameSandwich;
                        String[] servingSandwich = foodLibrary.servingSandwich;
                        float[] protSandwich = foodLibrary.ProteinSandwich;
                        float[] FatsSandwich  = foodLibrary.FatsSandwich;
                        float[] CarboSandwich= foodLibrary.CarbohydrateSandwich;
                        float[] calSandwich = foodLibrary.CaloriesSandwich;
                        for(int i =0;i<nameSandwich.length;i++){
                            flag.add("false");
                            pojo_food p = new pojo_food();
                            p.name = nameSandwich[i];
                            p.serving = servingSandwich[i];
                            p.cal = String.valueOf(calSandwich[i]);
                            p.prot = String.valueOf(protSandwich[i]);
                            p.fats = String.valueOf(FatsSandwich[i]);
                            p.carbs = String.valueOf(CarboSandwich[i]);
                            foodData.add(p);
                        }
                        recyclerView.setAdapter(new RecFoodSelectorAdapter(getActivity(),foodData,flag,currentDate,this));
                        // There is no default branch. An unrecognised key matches nothing, which
                        // leaves the list empty, sets no adapter, and leaves tv_menu with its
                        // layout text.
                        break;
                }
            }
        }

        // The graph icon opens a new NutrientCalculatorScreen3 instance through gotoScreen on each
        // tap.
        view.findViewById(R.id.iv_graph).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                gotoScreen(new NutrientCalculatorScreen3());

            }
        });



        // If no case matched, the returned view's list has no adapter and shows no rows.
        return view;
    }


    /**
     * Adds the fragment to R.id.container on top of whatever is already there instead of replacing
     * it, so this screen stays underneath. addToBackStack(null) lets Back remove the new fragment
     * and show this one again.
     */
    private void gotoScreen(Fragment fragment){
        // getFragmentManager returns null when this fragment is not attached; in that case the tap
        // does nothing.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null)
        {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(R.id.container, fragment);
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * Binds foodData rows and handles taps. Each row has two states: selectedRows decides the
     * filled or empty circle and the opacity, and the shared flag list decides whether the row is
     * counted in today's stored totals. Both change on every tap, and totals are always read from
     * and written to the database rather than kept in memory.
     */
    class RecFoodSelectorAdapter extends RecyclerView.Adapter<RecFoodSelectorAdapter.MyViewHolder>{

        /**
         * This context is used to create the inflater and this adapter's own database helper.
         */
        Context context;
        /**
         * The same list object as the fragment's foodData; click handlers index into it by
         * position.
         */
        ArrayList<pojo_food> data ;
        LayoutInflater inflater ;
        /**
         * The fragment's flag list, changed in place with set(). It must hold an entry for every
         * position in data, or flag.get throws on tap.
         */
        ArrayList<String> flag;
        /**
         * The day key under which totals are read and written. It is fixed for this adapter's
         * lifetime, so taps keep updating the day the screen was opened, even after midnight.
         */
        String currentDate;
        /**
         * This adapter's own database helper, created in the constructor from the context it
         * receives.
         */
        MyDatabaseAdapter helper ;
        /**
         * Receives the new totals after each tap; here that is the hosting fragment.
         */
        private OnItemClick onItemClick;

        /**
         * Positions currently drawn as selected. Missing keys read as false, so every row starts
         * unselected, and a new adapter starts with no row selected.
         */
        private final SparseBooleanArray selectedRows = new SparseBooleanArray();

        RecFoodSelectorAdapter(Context context, ArrayList<pojo_food> data, ArrayList<String> flag, String currentDate, OnItemClick onItemClick){
            this.context = context;
            this.data = data;
            this.flag = flag;
            this.currentDate = currentDate;
            this.onItemClick = onItemClick;
            inflater = LayoutInflater.from(context);
            helper = new MyDatabaseAdapter(context);
        }
        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
            View view = inflater.inflate(R.layout.single_row_food_entry, parent,false);
            MyViewHolder holder = new MyViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position){
            final pojo_food p = data.get(position);
            // Selected rows draw fully opaque with a filled circle; all others draw at 60 percent
            // opacity with an empty circle. Both branches set both properties because holders are
            // recycled across positions.
            if (selectedRows.get(position)) {
                // Logs the whole selection map each time a selected row is bound.
                Log.d("qwerty","array : "+selectedRows);
                holder.vwcontainer.setAlpha(1.0f);
                // getResources belongs to the enclosing fragment, since this is an inner class, so
                // binding needs the fragment to be attached to its host.
                holder.img_status.setImageDrawable(getResources().getDrawable(R.drawable.circle_filled));
            }else{
                holder.vwcontainer.setAlpha(0.6f);
                holder.img_status.setImageDrawable(getResources().getDrawable(R.drawable.circle_empty));
            }
            // For a cal value of "250.0", the calorie view shows "Calories" on one line and "250.0
            // Cal." on the next. The three macro values get a "gm" suffix.
            holder.title.setText(p.name);
            holder.tvcal.setText("Calories\n"+p.cal+" Cal.");
            holder.serving.setText("Serving : "+p.serving);
            holder.tvprot.setText("Prot : "+p.prot+"gm");
            holder.tvfats.setText("Fats : "+p.fats+"gm");
            holder.tvcarbs.setText("Carbs : "+p.carbs+"gm");
            // The listener captures the position from this bind. Because every bind installs a new
            // listener, a holder shown at another position gets a listener for that position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the display state and rebinds every row, so alpha and icon follow
                    // selectedRows. This happens before the totals below are touched.
                    if (selectedRows.get(position)) {
                        // Stores false rather than deleting the key; both read the same through
                        // get().
                        selectedRows.put(position, false);
                        notifyDataSetChanged();
                    } else {
                        selectedRows.put(position, true);
                        notifyDataSetChanged();
                    }

                    // Reads today's stored totals before the tap is applied.
                    pojo_food todayTotals = helper.getDataWRTDate(currentDate);
                    // A row for today counts as existing only when getIfDateExist hands back the
                    // same date string. Otherwise today's row is created with this item's own
                    // values as the totals, shown in the header, and the item is marked selected.
                    if(!helper.getIfDateExist(currentDate).equals(currentDate)){
                        // Sets the flag to "true" whatever its previous value, matching the totals
                        // just created, which contain only this item.
                        flag.set(position,"true");
                        // Reports the item's own values as the totals, so a row with cal "120.0"
                        // makes the header show "120.0Cal.".
                        onItemClick.onClick(data.get(position).prot,data.get(position).fats,data.get(position).carbs,data.get(position).cal);
                        // Stores the item's strings unchanged as today's first totals.
                        helper.insertFoodData(currentDate,data.get(position).prot,data.get(position).fats,data.get(position).carbs,data.get(position).cal);
                        // Sets the icon immediately; the rebind requested by notifyDataSetChanged
                        // then redraws the row from selectedRows.
                        holder.img_status.setImageDrawable(getResources().getDrawable(R.drawable.circle_filled));
                    }
                    else{
                        // A "false" flag means the row is not yet counted, so its values are added
                        // to today's totals.
                        if (flag.get(position).equals("false")) {
                            flag.set(position,"true");
                            // These direct view changes show at once. The pending rebind from
                            // notifyDataSetChanged then redraws the row from selectedRows.
                            holder.vwcontainer.setAlpha(1.0f);
                            holder.img_status.setImageDrawable(getResources().getDrawable(R.drawable.circle_filled));
                            // Stored totals and row values are kept as strings and parsed here.
                            // Each must parse as a float, or Float.parseFloat throws
                            // NumberFormatException. For example, stored prot "10.0" plus row prot
                            // "3.5" gives "13.5".
                            String totalProt = String.valueOf(Float.parseFloat(todayTotals.prot)+Float.parseFloat(data.get(position).prot));
                            String totalFats = String.valueOf(Float.parseFloat(todayTotals.fats)+Float.parseFloat(data.get(position).fats));
                            String totalCarbs = String.valueOf(Float.parseFloat(todayTotals.carbs)+Float.parseFloat(data.get(position).carbs));
                            String totalCal = String.valueOf(Float.parseFloat(todayTotals.cal)+Float.parseFloat(data.get(position).cal));
                            // The header is updated before the write, using the same computed
                            // strings.
                            onItemClick.onClick(totalProt,totalFats,totalCarbs,totalCal);
                            // Overwrites today's totals with the new sums, so the next tap reads
                            // these as its starting point.
                            helper.AlterFoodData(currentDate,totalProt,totalFats,totalCarbs,totalCal);

                        }else if (flag.get(position).equals("true")) {
                            flag.set(position,"false");
                            holder.vwcontainer.setAlpha(0.6f);
                            holder.img_status.setImageDrawable(getResources().getDrawable(R.drawable.circle_empty));
                            // For example, stored cal "300.0" minus row cal "120.0" gives "180.0".
                            // Float arithmetic can leave small rounding digits in these strings
                            // after many additions and subtractions.
                            String totalProt = String.valueOf(Float.parseFloat(todayTotals.prot)-Float.parseFloat(data.get(position).prot));
                            String totalFats = String.valueOf(Float.parseFloat(todayTotals.fats)-Float.parseFloat(data.get(position).fats));
                            String totalCarbs = String.valueOf(Float.parseFloat(todayTotals.carbs)-Float.parseFloat(data.get(position).carbs));
                            String totalCal = String.valueOf(Float.parseFloat(todayTotals.cal)-Float.parseFloat(data.get(position).cal));
                            // The header shows the reduced calorie total.
                            onItemClick.onClick(totalProt,totalFats,totalCarbs,totalCal);
                            // Writes the reduced totals under the same date key, replacing the
                            // previous values.
                            helper.AlterFoodData(currentDate,totalProt,totalFats,totalCarbs,totalCal);
                        }
                    }
                }
            });

        }


        @Override
        public int getItemCount(){
            // Row count is the size of the shared foodData list; flag needs at least this many
            // entries for taps to work.
            return data.size();
        }

        /**
         * Holds a row's child views, looked up once when the row is inflated and reused for every
         * position the row later shows.
         */
        class MyViewHolder extends RecyclerView.ViewHolder{
            TextView title,tvcal,serving,tvprot,tvfats,tvcarbs;
            /**
             * Shows the selection circle, filled for selected rows and empty otherwise.
             */
            ImageView img_status;
            /**
             * The row container whose alpha marks the selection: 1.0 when selected, 0.6 when not.
             */
            ConstraintLayout vwcontainer;

            MyViewHolder(@NonNull View itemView){
                super(itemView);
                // The title id comes from the app's own R class, like the row's other views.
                title = itemView.findViewById(R.id.title);
                // Each id must exist in single_row_food_entry. If one is missing, its field stays
                // null and binding throws on the first setText or setImageDrawable call.
                tvcal = itemView.findViewById(R.id.tvcal);
                serving = itemView.findViewById(R.id.serving);
                tvprot = itemView.findViewById(R.id.tvprot);
                tvfats = itemView.findViewById(R.id.tvfats);
                tvcarbs = itemView.findViewById(R.id.tvcarbs);
                img_status = itemView.findViewById(R.id.img_status);
                vwcontainer = itemView.findViewById(R.id.vwcontainer);
            }
        }
    }
}
