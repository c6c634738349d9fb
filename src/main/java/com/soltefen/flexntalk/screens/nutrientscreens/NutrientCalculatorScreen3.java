/*
 * Reads the user's profile from shared preferences, turns it into a daily calorie target, and
 * shows the stored foods in two ways. One is a list whose rows compare each food's calories and
 * macros against targets derived from that calorie figure; the other is a chart with one line each
 * for protein, fat, carbohydrate and calories. onCreateView fills the age, height and weight
 * fields before calling calculatetdee, which reads them and writes tdee. The inner list adapter is
 * built afterwards and reads that tdee field whenever a row is bound. The list and the chart are
 * fed from the same food list loaded once from the database adapter, so they show the same rows in
 * the same order.
 */
package com.soltefen.flexntalk.screens.nutrientscreens;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltefen.flexntalk.R;
import com.soltefen.flexntalk.constants.AppConstants;
import com.soltefen.flexntalk.database.MyDatabaseAdapter;
import com.soltefen.flexntalk.model.pojo_food;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds the profile numbers and the derived calorie target as fields, so that calculatetdee and
 * the inner adapter can share them without passing them around.
 */
public class NutrientCalculatorScreen3 extends Fragment {
    /**
     * Created in onCreateView and used there once, to load every stored food.
     */
    MyDatabaseAdapter helper;
   /**
    * Daily calorie target, always a whole number because each assignment casts to int; it is 0
    * until calculatetdee finds a matching intensity, gender and program.
    */
   private double tdee;
   /**
    * Weight is in kilograms and height in centimetres, as the unit conversions in calculatetdee
    * assume.
    */
   private int age,height,weight;
   /**
    * Both values are computed on every call whatever the gender, and only the one matching the
    * gender is used afterwards.
    */
   private double bmrMen,bmrWomen;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_nutrient_calculator_screen3, container, false);
        // Setting a listener makes this view clickable, so it takes touches on itself; the handler
        // does nothing with them.
        view.findViewById(R.id.rel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        AppConstants appConstants=new AppConstants();
        // requireNonNull throws if the fragment is not attached to an activity at this point.
        SharedPreferences preferences=Objects.requireNonNull(getActivity()).getSharedPreferences(appConstants.createcredentials,Context.MODE_PRIVATE);

        //basic data




        // The profile may hold decimals, which are cut to their whole part.
        age=(int) Float.parseFloat(preferences.getString(appConstants.age,"26"));
        height=(int) Float.parseFloat(preferences.getString(appConstants.height,"170"));
        weight=(int) Float.parseFloat(preferences.getString(appConstants.weight,"72"));
        String gender=preferences.getString(appConstants.gender,"male");
        // These defaults, and any stored values, must match the case-sensitive labels in
        // calculatetdee, or tdee stays unchanged.
        String program=preferences.getString(appConstants.program,"Cut");


        //activity
        int intensity= Integer.parseInt(preferences.getString(appConstants.intensity,"0"));

        // Has to come after age, height and weight are set, because calculatetdee reads those
        // fields and not parameters; the intensity read above must be a plain integer string, or
        // Integer.parseInt throws.
        calculatetdee(intensity,gender,program);

        helper=new MyDatabaseAdapter(getActivity());

        // One list backs both the row adapter and the chart entries built below.
        List<pojo_food> data=helper.getAllFoodData();
        RecyclerView recvw=view.findViewById(R.id.recvw);
        recvw.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The constructor receives tdee as a copy, but each row reads the fragment's field when it
        // is bound.
        RecFoodGraphAdapter adapter=new RecFoodGraphAdapter(getActivity(),data,tdee);
        recvw.setAdapter(adapter);





        LineChart mpLineChart=view.findViewById(R.id.chart);
        mpLineChart.setBackgroundColor(Color.TRANSPARENT);
        mpLineChart.getDescription().setEnabled(false);
        mpLineChart.setTouchEnabled(false);
        // The lines rise into place over 1500 ms when the chart is first shown.
        mpLineChart.animateY(1500);
        mpLineChart.setElevation(5);
        mpLineChart.setDrawGridBackground(false);



        // All three axes are hidden, so no axis lines or labels are drawn around the series.
        YAxis rightyaxis = mpLineChart.getAxisRight();
        YAxis leftYAxis = mpLineChart.getAxisLeft();
        rightyaxis.setEnabled(false);
        leftYAxis.setEnabled(false);
        XAxis xAxis = mpLineChart.getXAxis();
        xAxis.setEnabled(false);

        ArrayList<Entry> prot = new ArrayList<Entry>();
        ArrayList<Entry> fats = new ArrayList<Entry>();
        ArrayList<Entry> carbs = new ArrayList<Entry>();
        ArrayList<Entry> cal = new ArrayList<Entry>();

        // Each food becomes one point in every series; its x is the food name parsed as an
        // integer, so every stored name must be an integer string and every nutrient a float
        // string, or parsing throws.
        for (pojo_food food:data){
            prot.add(new Entry(Integer.parseInt(food.name),Float.parseFloat(food.getProt())));
            fats.add(new Entry(Integer.parseInt(food.name),Float.parseFloat(food.getFats())));
            carbs.add(new Entry(Integer.parseInt(food.name),Float.parseFloat(food.getCarbs())));
            cal.add(new Entry(Integer.parseInt(food.name),Float.parseFloat(food.getCal())));
        }

        LineDataSet set1;
        LineDataSet set2;
        LineDataSet set3;
        LineDataSet set4;


        set1=new LineDataSet(prot, "Protein");
        set2=new LineDataSet(fats, "Fats");
        set3=new LineDataSet(carbs, "Carbohydrate");
        set4=new LineDataSet(cal, "Calories");


        // The sets are set up after setData but before the chart draws, so the mode and colours
        // applied below still take effect.
        mpLineChart.setData(new LineData(set1,set2,set3,set4));
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set3.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set4.setMode(LineDataSet.Mode.CUBIC_BEZIER);


        mpLineChart.setDrawGridBackground(false);
        mpLineChart.setDragEnabled(true);
        mpLineChart.setScaleEnabled(true);
        mpLineChart.setPinchZoom(true);

        // Each series uses one colour for both its line and its point circles, which keeps them
        // matched to the legend.
        set1.setColor(ContextCompat.getColor(getActivity(), R.color.color1));
        set1.setCircleColor(ContextCompat.getColor(getActivity(), R.color.color1));

        set2.setColor(ContextCompat.getColor(getActivity(), R.color.color2));
        set2.setCircleColor(ContextCompat.getColor(getActivity(), R.color.color2));

        set3.setColor(ContextCompat.getColor(getActivity(), R.color.color3));
        set3.setCircleColor(ContextCompat.getColor(getActivity(), R.color.color3));

        set4.setColor(ContextCompat.getColor(getActivity(), R.color.bgcolor1));
        set4.setCircleColor(ContextCompat.getColor(getActivity(), R.color.bgcolor1));


        return  view;
    }
    /**
     * Converts kilograms to pounds and centimetres to inches, computes a resting figure for each
     * gender, scales it by the activity multiplier and then moves it by 250 according to the
     * program. With the defaults (26, 170 cm, 72 kg, male, intensity 0, Cut): 158.73 lb and 66.93
     * in give bmrMen 66 + 988.90 + 850.00 − 176.8 = 1728.10, times 1.2 is 2073.73, minus 250 is
     * 1823.73, and the cast stores 1823.
     */
    private void calculatetdee(int intensity,String gender,String program) {
        double weightinlbs=2.20462*weight;
        double heightininch=0.393701*height;
       bmrMen= 66.0 + 6.23 * weightinlbs + 12.7 * heightininch - 6.8 * age;
        bmrWomen=655.0+4.35*weightinlbs+4.7*heightininch-4.7*age;
        // Only intensities 0 to 4 are handled, with multipliers 1.2, 1.375, 1.55, 1.725 and 1.9.
        // Any other intensity, a gender other than "male"/"female", or a program other than
        // "Cut"/"Bulk"/"Maintain" leaves tdee unchanged. That is 0 on a fresh fragment and
        // otherwise the previous result.
        switch (intensity){
            case 0:
              // Every case follows this same pattern and differs only in its multiplier: subtract
              // 250 for Cut, add 250 for Bulk, keep the value for Maintain, and truncate with the
              // int cast.
              double  bmrMen0=bmrMen*1.2;
              double  bmrWomen0=bmrWomen*1.2;
              if(gender.equals("male")){
                  switch (program){
                      case "Cut":
                          tdee=(int)(bmrMen0-250);
                          break;
                      case "Bulk":
                          tdee=(int)(bmrMen0+250);
                          break;
                      case "Maintain":
                          tdee=(int)(bmrMen0);
                          break;
                  }
              }else if(gender.equals("female")){
                  switch (program){
                      case "Cut":
                          tdee=(int)(bmrWomen0-250);
                          break;
                      case "Bulk":
                          tdee=(int)(bmrWomen0+250);
                          break;
                      case "Maintain":
                          tdee=(int)(bmrWomen0);
                          break;
                  }
              }

                break;
            case 1:
                double bmrMen1=bmrMen*1.375;
                double bmrWomen1=bmrWomen*1.375;
                if(gender.equals("male")){
                    switch (program){
                        case "Cut":
                            tdee=(int)(bmrMen1-250);
                            break;
                        case "Bulk":
                            tdee=(int)(bmrMen1+250);
                            break;
                        case "Maintain":
                            tdee=(int)(bmrMen1);
                            break;
                    }
                }else if(gender.equals("female")){
                    switch (program){
                        case "Cut":
                            tdee=(int)(bmrWomen1-250);
                            break;
                        case "Bulk":
                            tdee=(int)(bmrWomen1+250);
                            break;
                        case "Maintain":
                            tdee=(int)(bmrWomen1);
                            break;
                    }
                }
                break;
            case 2:
                double bmrMen2=bmrMen*1.55;
                double bmrWomen2=bmrWomen*1.55;
                if(gender.equals("male")){
                    switch (program){
                        case "Cut":
                            tdee=(int)(bmrMen2-250);
                            break;
                        case "Bulk":
                            tdee=(int)(bmrMen2+250);
                            break;
                        case "Maintain":
                            tdee=(int)(bmrMen2);
                            break;
                    }
                }else if(gender.equals("female")){
                    switch (program){
                        case "Cut":
                            tdee=(int)(bmrWomen2-250);
                            break;
                        case "Bulk":
                            tdee=(int)(bmrWomen2+250);
                            break;
                        case "Maintain":
                            tdee=(int)(bmrWomen2);
                            break;
                    }
                }
                break;
            case 3:
                double bmrMen3=bmrMen*1.725;
                double bmrWomen3=bmrWomen*1.725;
                if(gender.equals("male")){
                    switch (program){
                        case "Cut":
                            tdee=(int)(bmrMen3-250);
                            break;
                        case "Bulk":
                            tdee=(int)(bmrMen3+250);
                            break;
                        case "Maintain":
                            tdee=(int)(bmrMen3);
                            break;
                    }
                }else if(gender.equals("female")){
                    switch (program){
                        case "Cut":
                            tdee=(int)(bmrWomen3-250);
                            break;
                        case "Bulk":
                            tdee=(int)(bmrWomen3+250);
                            break;
                        case "Maintain":
                            tdee=(int)(bmrWomen3);
                            break;
                    }
                }
                break;
            case 4:
                // This is the largest multiplier; for the default male profile, Bulk gives 1728.10
                // × 1.9 + 250 = 3533.40, stored as 3533.
                double bmrMen4=bmrMen*1.900;
                double bmrWomen4=bmrWomen*1.900;
                if(gender.equals("male")){
                    switch (program){
                        case "Cut":
                            tdee=(int)(bmrMen4-250);
                            break;
                        case "Bulk":
                            tdee=(int)(bmrMen4+250);
                            break;
                        case "Maintain":
                            tdee=(int)(bmrMen4);
                            break;
                    }
                }else if(gender.equals("female")){
                    switch (program){
                        case "Cut":
                            tdee=(int)(bmrWomen4-250);
                            break;
                        case "Bulk":
                            tdee=(int)(bmrWomen4+250);
                            break;
                        case "Maintain":
                            tdee=(int)(bmrWomen4);
                            break;
                    }
                }
                break;
        }
    }
    /**
     * A non-static inner class, so it can read the enclosing fragment's tdee field directly; it
     * renders one row per food, showing the food's numbers and four progress bars measured against
     * targets derived from tdee.
     */
    class RecFoodGraphAdapter extends RecyclerView.Adapter< RecFoodGraphAdapter.MyViewHolder>{
        Context context;
        List<pojo_food> data;
        LayoutInflater inflater;
        MyDatabaseAdapter helper;
        double tdee1;



        /**
         * Keeps the caller's list itself, so the rows and the fragment's chart work from the same
         * food objects.
         */
        RecFoodGraphAdapter(Context ctx, List<pojo_food> list, double tdee){
            context=ctx;
            data=list;
            this.tdee1=tdee;
            inflater=LayoutInflater.from(context);
            helper=new MyDatabaseAdapter(ctx);


        }
        @NonNull
        @Override
        public  RecFoodGraphAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            View view=inflater.inflate(R.layout.single_row_food_graph_entry,parent,false);
            RecFoodGraphAdapter.MyViewHolder holder=new RecFoodGraphAdapter.MyViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecFoodGraphAdapter.MyViewHolder holder, int position) {
            // Amounts are parsed as floats and truncated, so 30.9 is shown as 30gm, and the same
            // truncated values feed the progress bars below.
            pojo_food food=data.get(position);
            int pt=(int)Float.parseFloat(food.prot);
            int pf=(int)Float.parseFloat(food.fats);
            int pc=(int)Float.parseFloat(food.carbs);
            int cal=(int)Float.parseFloat(food.cal);
            holder.tvcal.setText(cal+" Cal.");
            holder.serving.setText(food.serving);
            holder.tvprot.setText(pt+"gm");
            holder.tvfats.setText(pf+"gm");
            holder.tvcarbs.setText(pc+"gm");
            // Reads the enclosing fragment's tdee field, not tdee1. A later change to that field
            // therefore shows on the next bind. The three shares split the calorie target
            // 30/20/50 and are turned into grams at 4, 9 and 4 Cal. a gram; with tdee 1823 they
            // are 136, 40 and 227 gm.
            int protTargetGm=(int)(tdee*0.3/4);
            int fatTargetGm=(int)(tdee*0.2/9);
            int carbTargetGm=(int)(tdee*0.5/4);
            // Progress is item amount over target as a whole percent. With cal 500 and tdee 1823
            // that is 27, and 30 gm protein against 136 gm gives 22. Values above 100 are clamped by
            // ProgressBar to its max.
            int caloriePercent=(int)((cal/tdee)*100);
            // The casts to double avoid integer division, which would make every share below 100%
            // come out as 0. If tdee is 0, every target is 0 and a positive amount divides to
            // Infinity, which the int cast turns into Integer.MAX_VALUE and so a full bar. A zero
            // amount over a zero target gives NaN, which casts to 0.
            holder.pg_prot.setProgress((int)(((double) pt/protTargetGm)*100));
            holder.pg_carbs.setProgress((int)(((double) pc/carbTargetGm)*100));
            holder.pg_fat.setProgress((int)(((double) pf/fatTargetGm)*100));
            holder.pg_cal.setProgress(caloriePercent);
        }

        @Override
        public int getItemCount() {
            // One row per food; an empty list from the database gives an empty list view.
            return data.size();
        }
        /**
         * Looks up every child view once, when the holder is created, so that binding only has to
         * set values.
         */
        class  MyViewHolder extends RecyclerView.ViewHolder {
            TextView tvcal,tvprot,tvfats,tvcarbs;
            TextView serving;
            ConstraintLayout vwcontainer;
            ImageView img_status;
            ProgressBar pg_cal,pg_prot,pg_fat,pg_carbs;


            /**
             * Each id must exist in single_row_food_graph_entry; otherwise findViewById returns
             * null and the first setText or setProgress on that view throws.
             */
            MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tvcal=itemView.findViewById(R.id.tvcal);
                serving=itemView.findViewById(R.id.serving);
                tvprot=itemView.findViewById(R.id.tvprot);
                tvfats=itemView.findViewById(R.id.tvfats);
                tvcarbs=itemView.findViewById(R.id.tvcarbs);
                pg_prot=itemView.findViewById(R.id.pg_prot);
                pg_fat=itemView.findViewById(R.id.pg_fat);
                pg_carbs=itemView.findViewById(R.id.pg_carbs);
                pg_cal=itemView.findViewById(R.id.pg_cal);
                img_status=itemView.findViewById(R.id.img_status);
                vwcontainer=itemView.findViewById(R.id.vwcontainer);
            }
        }
    }
}
