/*
 * Shows a grid of food pictures and, when one is tapped, opens NutrientCalculatorScreen2 for that
 * food on top of the current screen. Each tap writes three strings into one shared Bundle under
 * the keys bundleData, item and timing (a lowercase identifier, a display name and a short letter
 * code), and that Bundle becomes the new fragment's arguments. Because every handler writes all
 * three keys, no value from an earlier tap is left behind. The second screen is added with a
 * back-stack entry, so Back returns to this grid.
 */
package com.soltefen.flexntalk.screens.nutrientscreens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.soltefen.flexntalk.R;

public class NutrientCalculatorScreen1 extends Fragment {

    /**
     * One Bundle per created view, shared by every tap handler below and handed as-is to each new
     * NutrientCalculatorScreen2.
     */
    private Bundle bundle;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View views = inflater.inflate(R.layout.fragment_nutrient_calculator_screen1, container, false);
        // Recreated on every onCreateView, so a rebuilt view starts with an empty Bundle rather
        // than the last food picked.
        bundle = new Bundle();
        views.findViewById(R.id.img_milk).setOnClickListener(view -> {

            // Example: tapping milk leaves bundleData = "milk", item = "Milk", timing = "b" in the
            // Bundle before gotoScreen runs.
            bundle.putString("bundleData", "milk");
            bundle.putString("item", "Milk");
            bundle.putString("timing", "b");
            gotoScreen(bundle);
        });

        // The food handlers differ only in the three values they write; a new food needs a view
        // with a matching id and a handler that sets all three keys, or stale values from the
        // previous tap would be sent on.
        views.findViewById(R.id.img_protein_shake).setOnClickListener(view -> {
            bundle.putString("bundleData", "protein_shake");
            bundle.putString("item", "Protein Shake");
            bundle.putString("timing", "bap");
            gotoScreen(bundle);
        });
        views.findViewById(R.id.img_yogurt).setOnClickListener(view -> {
            bundle.putString("bundleData", "yogurt");
            bundle.putString("item", "Yogurt");
            bundle.putString("timing", "bap");
            gotoScreen(bundle);
        });

        views.findViewById(R.id.img_protein_smoothie).setOnClickListener(view -> {
            bundle.putString("bundleData", "protein_smoothie");
            bundle.putString("item", "Protein Smoothie");
            bundle.putString("timing", "bap");
            gotoScreen(bundle);
        });
        views.findViewById(R.id.img_paneer).setOnClickListener(view -> {
            // The identifier and display name need not match: here bundleData is paneer while item
            // is Cottage Cheese, and the second screen receives both.
            bundle.putString("bundleData", "paneer");
            bundle.putString("item", "Cottage Cheese");
            bundle.putString("timing", "ald");
            gotoScreen(bundle);
        });

        views.findViewById(R.id.img_buttermilk).setOnClickListener(view -> {
            bundle.putString("bundleData", "buttermilk");
            bundle.putString("item", "Buttermilk");
            bundle.putString("timing", "a");
            gotoScreen(bundle);
        });
        views.findViewById(R.id.img_soymilk).setOnClickListener(view -> {
            bundle.putString("bundleData", "soymilk");
            bundle.putString("item", "Soy Milk");
            // Several foods share a timing code, such as soymilk and tofu both with ba; the code
            // is passed through unchanged.
            bundle.putString("timing", "ba");
            gotoScreen(bundle);
        });
        views.findViewById(R.id.img_Tofu).setOnClickListener(view -> {
            bundle.putString("bundleData", "tofu");
            bundle.putString("item", "Tofu");
            bundle.putString("timing", "ba");
            gotoScreen(bundle);
        });

        views.findViewById(R.id.img_apple).setOnClickListener(view -> {
            bundle.putString("bundleData", "apple");
            bundle.putString("item", "Apple");
            bundle.putString("timing", "bp");
            gotoScreen(bundle);
        });

        views.findViewById(R.id.img_fruitsalad).setOnClickListener(view -> {
            bundle.putString("bundleData", "fruit_salad");
            bundle.putString("item", "Fruit Salad");
            bundle.putString("timing", "b");
            gotoScreen(bundle);
        });

        views.findViewById(R.id.img_mix_fruitjuice).setOnClickListener(view -> {
            bundle.putString("bundleData", "fruit_juice");
            bundle.putString("item", "Fruit Juice");
            bundle.putString("timing", "b");
            gotoScreen(bundle);
        });
        views.findViewById(R.id.img_greensalad).setOnClickListener(view -> {
            bundle.putString("bundleData", "green_salad");
            bundle.putString("item", "Green Salad");
            bundle.putString("timing", "bld");
            gotoScreen(bundle);
        });
        views.findViewById(R.id.img_greensmoothie).setOnClickListener(view -> {
            bundle.putString("bundleData", "green_smoothie");
            bundle.putString("item", "Green Smoothie");
            // Timing codes range from a single letter, such as b or a, up to this five-letter
            // bpald, the longest in the list.
            bundle.putString("timing", "bpald");
            gotoScreen(bundle);
        });

        views.findViewById(R.id.img_sandwitch).setOnClickListener(view -> {
            // The identifier sent on is sandwich, independent of the view id the handler is
            // attached to.
            bundle.putString("bundleData", "sandwich");
            bundle.putString("item", "Sandwich");
            bundle.putString("timing", "bld");
            gotoScreen(bundle);
        });
        views.findViewById(R.id.img_sweetpotato).setOnClickListener(view -> {
            bundle.putString("bundleData", "sweet_potato");
            bundle.putString("item", "Sweet Potato");
            bundle.putString("timing", "bld");
            gotoScreen(bundle);
        });
        views.findViewById(R.id.img_Broccoli).setOnClickListener(view -> {
            bundle.putString("bundleData", "broccoli");
            bundle.putString("item", "Broccoli");
            bundle.putString("timing", "a");
            gotoScreen(bundle);
        });


        views.findViewById(R.id.img_lemonwater).setOnClickListener(view -> {
            bundle.putString("bundleData", "lemon_water");
            bundle.putString("item", "Lemon Water");
            bundle.putString("timing", "b");
            gotoScreen(bundle);
        });
        views.findViewById(R.id.img_darkchocolate).setOnClickListener(view -> {
            bundle.putString("bundleData", "dark_chocolate");
            bundle.putString("item", "Dark Chocolate");
            bundle.putString("timing", "bpa");
            gotoScreen(bundle);
        });
        views.findViewById(R.id.img_rawhoney).setOnClickListener(view -> {
            bundle.putString("bundleData", "honey");
            bundle.putString("item", "Honey");
            bundle.putString("timing", "b");
            gotoScreen(bundle);
        });
        views.findViewById(R.id.img_proteinbar).setOnClickListener(view -> {
            bundle.putString("bundleData", "protein_bar");
            bundle.putString("item", "Protein Bar");
            bundle.putString("timing", "bpa");
            gotoScreen(bundle);
        });
        // Egg carries bpld while Egg White below carries bpa, so closely related foods can still
        // get different codes.
        views.findViewById(R.id.img_egg).setOnClickListener(view -> {
            bundle.putString("bundleData", "egg");
            bundle.putString("item", "Egg");
            bundle.putString("timing", "bpld");
            gotoScreen(bundle);
        });
        views.findViewById(R.id.img_chickenbreast).setOnClickListener(view -> {
            bundle.putString("bundleData", "chicken_breast");
            bundle.putString("item", "Chicken Breast");
            bundle.putString("timing", "ld");
            gotoScreen(bundle);
        });
        views.findViewById(R.id.img_eggwhite).setOnClickListener(view -> {
            bundle.putString("bundleData", "egg_white");
            bundle.putString("item", "Egg White");
            bundle.putString("timing", "bpa");
            gotoScreen(bundle);
        });
        views.findViewById(R.id.img_omlette).setOnClickListener(view -> {
            bundle.putString("bundleData", "omelette");
            bundle.putString("item", "Omelette");
            bundle.putString("timing", "bld");
            gotoScreen(bundle);
        });
        views.findViewById(R.id.img_lobster).setOnClickListener(view -> {
            bundle.putString("bundleData", "lobster");
            bundle.putString("item", "Lobster");
            bundle.putString("timing", "ld");
            gotoScreen(bundle);
        });
        views.findViewById(R.id.img_driedfruit).setOnClickListener(view -> {
            bundle.putString("bundleData", "dried_fruit");
            // The display name is plural, Dried Fruits, while the identifier stays dried_fruit.
            bundle.putString("item", "Dried Fruits");
            bundle.putString("timing", "b");
            gotoScreen(bundle);
        });
        views.findViewById(R.id.img_oatmeal).setOnClickListener(view -> {
            bundle.putString("bundleData", "oatmeal");
            bundle.putString("item", "Oatmeal");
            bundle.putString("timing", "bp");
            gotoScreen(bundle);
        });
        views.findViewById(R.id.img_bread).setOnClickListener(view -> {
            bundle.putString("bundleData", "bread");
            bundle.putString("item", "Bread");
            bundle.putString("timing", "bp");
            gotoScreen(bundle);
        });
        views.findViewById(R.id.img_rice).setOnClickListener(view -> {
            bundle.putString("bundleData", "rice");
            bundle.putString("item", "Rice");
            // Rice is the only food here whose timing code starts with p.
            bundle.putString("timing", "pld");
            gotoScreen(bundle);
        });


        return views;
    }


    /**
     * Builds a fresh NutrientCalculatorScreen2 for each tap, so repeated taps never reuse a
     * fragment instance; nothing happens when getFragmentManager returns null because the fragment
     * is not attached.
     */
    private void gotoScreen(Bundle bundle) {
        NutrientCalculatorScreen2 nutrientCalculatorScreen2 = new NutrientCalculatorScreen2();
        // Arguments are set before the transaction so they travel with the fragment and are
        // restored if the system recreates it.
        nutrientCalculatorScreen2.setArguments(bundle);
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            FragmentTransaction transaction = manager.beginTransaction();

            // add rather than replace keeps this grid's view alive beneath the new screen, so
            // after Back the grid reappears as it was.
            transaction.add(R.id.container, nutrientCalculatorScreen2);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }
}
