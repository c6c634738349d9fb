/*
 * Builds the side-drawer menu, shows the user's stored name, and wires each menu row to close the
 * drawer and then navigate. Home swaps the content container for a fresh HomeFragment with no
 * back-stack entry, About and FAQ are added on top with one, Profile starts a separate activity,
 * and Rate and Share hand off to other apps through implicit intents. Every navigation row calls
 * closeDrawer on mDrawerLayout, so setUp must have received the DrawerLayout before the user can
 * tap a row.
 */
package com.soltefen.flexntalk.screens.navigationdrawer;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.soltefen.flexntalk.R;
import com.soltefen.flexntalk.constants.AppConstants;
import com.soltefen.flexntalk.screens.ProfileActivity;
import com.soltefen.flexntalk.screens.aboutus.AboutUsFragment;
import com.soltefen.flexntalk.screens.home.HomeFragment;
import com.soltefen.flexntalk.screens.questionscreen.QuestionsFragment;

import java.util.Objects;

public class NavigationDrawerFragment extends Fragment {

    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawerLayout;
    private AppConstants appConstants;
    private SharedPreferences prefs;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View views = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
     appConstants = new AppConstants();
       // requireNonNull throws a NullPointerException if the fragment is not attached to an
       // activity, so the view can only be built while attached.
       prefs = Objects.requireNonNull(getActivity()).getSharedPreferences(appConstants.profileimg, Context.MODE_PRIVATE);

        SharedPreferences prefs1 = Objects.requireNonNull(getActivity()).getSharedPreferences(appConstants.createcredentials,
                Context.MODE_PRIVATE);
        // The name comes from the createcredentials preferences under the lname key; the
        // empty-string default leaves the label blank when nothing has been saved.
        String sname = prefs1.getString(appConstants.lname,"");
        TextView username = views.findViewById(R.id.username);
        username.setText(sname);


        views.findViewById(R.id.rel).setOnClickListener(view -> {

        });
        // This control only closes the drawer, which slides in from the END edge, and navigates
        // nowhere.
        views.findViewById(R.id.iv_mainplan).setOnClickListener(view -> mDrawerLayout.closeDrawer(Gravity.END));
        views.findViewById(R.id.cl_home).setOnClickListener(view ->
        {
            mDrawerLayout.closeDrawer(Gravity.END);
            // closeDrawer animates, so the container swap begins while the drawer is still sliding
            // shut.
            gotoScreenReplace();
        });
        views.findViewById(R.id.cl_profile).setOnClickListener(view ->
        {
            mDrawerLayout.closeDrawer(Gravity.END);
            // Profile runs as its own activity rather than inside R.id.container, so this fragment
            // back stack is left untouched.
            startActivity(new Intent(getActivity(), ProfileActivity.class));
        });

        views.findViewById(R.id.cl_about).setOnClickListener(v -> {
            mDrawerLayout.closeDrawer(Gravity.END);
            gotoScreen(new AboutUsFragment());
        });
        views.findViewById(R.id.cl_faq).setOnClickListener(v -> {
            mDrawerLayout.closeDrawer(Gravity.END);
            gotoScreen(new QuestionsFragment());
        });

        views.findViewById(R.id.cl_rate).setOnClickListener(v ->
        {
            mDrawerLayout.closeDrawer(Gravity.END);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The market scheme is resolved by an installed store app; both this and the fallback
            // web URL name the same package id.
            intent.setData(Uri.parse("market://details?id=com.soltefen.frixion"));
            // Without a store app the store's web page opens instead.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.soltefen.frixion")));
            }
        });


        views.findViewById(R.id.cl_share).setOnClickListener(v -> {
            mDrawerLayout.closeDrawer(Gravity.END);
            try {
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "Flexntalk");
                String shareText = "\nLet me recommend you this application\n\n";
                shareText = shareText + "https://play.google.com/store/apps/details?id=com.soltefen.frixion" + " \n\n";
                i.putExtra(Intent.EXTRA_TEXT, shareText);
                // The chooser makes the user pick a target each time, and any exception is
                // swallowed, so a failed share just leaves the drawer closed.
                startActivity(Intent.createChooser(i, "choose one"));
            } catch (Exception ignored) {
            }
        });
        return views;
    }


    /**
     * Adds the fragment on top of whatever is in R.id.container instead of replacing it, so the
     * old screen stays underneath and Back pops the new one; repeated taps stack further copies.
     * Nothing happens when the fragment has no manager.
     */
    private void gotoScreen(Fragment fragment) {
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            FragmentTransaction transaction = manager.beginTransaction();

            transaction.add(R.id.container, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }


    /**
     * Replaces whatever is in the container with a new HomeFragment and records no back-stack
     * entry, so Back does not undo it.
     */
    private void gotoScreenReplace() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.container, new HomeFragment())
                    .commit();
        }
    }


    /**
     * Must be called with the activity's DrawerLayout before any row is tapped; it stores the
     * layout for the click handlers and registers a toggle as its listener, whose open and close
     * overrides only defer to the superclass.
     */
    public void setUp(DrawerLayout drawerLayout) {
        //Getting drawerLayout.
        mDrawerLayout = drawerLayout;
        //Opened and closed drawerLayout listener.
        mDrawerToggle = new ActionBarDrawerToggle(getActivity(),
                drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }
        };
        mDrawerLayout.addDrawerListener(mDrawerToggle);
    }


}
