/*
 * Shows and edits the user's profile stored in shared preferences, along with a profile picture, a
 * protein target, today's calories consumed and used, and a line chart of calorie intake against
 * usage. onCreate loads stored values, with defaults, into the text fields and spinners. The
 * spinner listeners keep the chosen program, gender and intensity in fields, and the save button
 * writes those together with the text fields. Tapping the picture opens a gallery picker, and
 * onActivityResult decodes the chosen image, shows it, saves a JPEG copy through
 * saveImageToInternalStorage and records that path in a separate preferences file. The chart and
 * daily totals come from MyDatabaseAdapter's food and calculator records.
 */
package com.soltefen.flexntalk.screens;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.soltefen.flexntalk.R;
import com.soltefen.flexntalk.constants.AppConstants;
import com.soltefen.flexntalk.database.MyDatabaseAdapter;
import com.soltefen.flexntalk.model.pojo_calculator;
import com.soltefen.flexntalk.model.pojo_food;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ProfileActivity extends AppCompatActivity {

    private EditText tvname, tvage, tvheight, tvweight;
    private AppConstants appConstants;
    /**
     * Shared by the save button and the image result, and reassigned each time to an editor for
     * the file being written.
     */
    private SharedPreferences.Editor editor;
    /**
     * Program and gender hold strings from the resource arrays; intensity holds the spinner
     * position as a decimal string.
     */
    private String strProgram, strGender, strIntensity;
    private CircleImageView pro_img;
    /**
     * Identifies the gallery pick when its result comes back in onActivityResult.
     */
    private static final int GALLERY_REQUEST=100;

    @SuppressLint({"WrongConstant", "DefaultLocale"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this order is
        // required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_profile);

        appConstants = new AppConstants();
        Date date = new Date();
        // Gives today's date as two-digit day, three-letter English month and four-digit year with
        // no separators. This string is later the key for both daily calorie totals.
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMMyyyy", Locale.ENGLISH);
        String today = sdf.format(date);

        SharedPreferences preferences = getSharedPreferences(appConstants.createcredentials, Context.MODE_PRIVATE);
        SharedPreferences prefs = getSharedPreferences(appConstants.profileimg, Context.MODE_PRIVATE);
        MyDatabaseAdapter myDB = new MyDatabaseAdapter(this);

        tvname = findViewById(R.id.name);
        tvage = findViewById(R.id.age);
        tvheight = findViewById(R.id.height);
        tvweight = findViewById(R.id.weight);
        pro_img = findViewById(R.id.pro_img);
        TextView tvCalUsed = findViewById(R.id.calUsed);
        TextView tvCalConsumed = findViewById(R.id.calConsumed);
        TextView tvProteinReqd =  findViewById(R.id.proteinReqd);

        Spinner spinnerProgram = findViewById(R.id.spinnerProgram);
        // The stored program name picks the index: "Cut" 0, "Maintain" 1, "Bulk" 2. Any other
        // stored string leaves the spinner's default selection.
        switch (preferences.getString(appConstants.program, "Cut")) {
            case "Cut":
                spinnerProgram.setSelection(0);
                break;
            case "Maintain":
                spinnerProgram.setSelection(1);
                break;
            case "Bulk":
                spinnerProgram.setSelection(2);
                break;
        }
        spinnerProgram.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The saved name is taken from R.array.program at the chosen position, so the
                // array order must match the cases above for a saved program to reselect the same
                // item.
                strProgram = getResources().getStringArray(R.array.program)[pos];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                strProgram = "Cut";
            }
        });

        Spinner spinnerGender = findViewById(R.id.spinnerGender);
        // Only the exact string "male" selects index 0. Any other stored value selects index 1.
        if (preferences.getString(appConstants.gender, "male").equals("male")) {
            spinnerGender.setSelection(0);
        } else {
            spinnerGender.setSelection(1);
        }
        spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Position 0 of R.array.gender must be "male" for a saved choice to come back as
                // index 0 on the next start.
                strGender = getResources().getStringArray(R.array.gender)[pos];
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                strGender = "male";
            }
        });

        Spinner spinnerIntensity = findViewById(R.id.spinnerIntensity);
        // Intensity is stored as the position itself, so a saved "2" reselects the third item. A
        // non-numeric value throws NumberFormatException here.
        spinnerIntensity.setSelection(Integer.parseInt(preferences.getString(appConstants.intensity, "0")));
        spinnerIntensity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Saved as a decimal string, the form that parseInt reads back above.
                strIntensity = String.valueOf(pos);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                strIntensity = "0";
            }
        });

        findViewById(R.id.savebutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gender, program and intensity come from the fields set by the spinner listeners,
                // not read from the widgets here. Age, height and weight are read back as numbers
                // by this and other screens, so none of them may be saved empty.
                if (tvage.getText().toString().trim().isEmpty() || tvheight.getText().toString().trim().isEmpty()
                        || tvweight.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getApplication(), "Empty Field Are Not Allowed", Toast.LENGTH_LONG).show();
                    return;
                }
                editor = getSharedPreferences(appConstants.createcredentials, MODE_PRIVATE).edit();
                editor.putString(appConstants.lname, tvname.getText().toString());
                editor.putString(appConstants.age, tvage.getText().toString());
                editor.putString(appConstants.height,tvheight.getText().toString());
                editor.putString(appConstants.weight,tvweight.getText().toString());
                editor.putString(appConstants.gender, strGender);
                editor.putString(appConstants.program, strProgram);
                editor.putString(appConstants.intensity, strIntensity);
                // All seven keys go to the same createcredentials file that onCreate reads.
                // apply() writes asynchronously, so the call returns before the data reaches disk.
                editor.apply();
                Toast.makeText(getApplication(), "Profile updated successfully.", Toast.LENGTH_SHORT).show();
            }
        });

        findViewById(R.id.calc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens CalculatorActivity with the integer extra "intentextra" set to 1.
                startActivity(new Intent(ProfileActivity.this, CalculatorActivity.class).putExtra("intentextra", 1));
            }
        });
        // A string stored under "profileimg" is parsed as a Uri and shown. With none stored, the
        // layout's own picture stays.
        String imageUri = prefs.getString("profileimg", null);
        if (imageUri!=null){
            pro_img.setImageURI(Uri.parse(imageUri));
        }

        String name = preferences.getString(appConstants.lname, "");
        // These defaults apply until a profile is saved. Height and weight must be number strings
        // because they are parsed below.
        String age = preferences.getString(appConstants.age, "26");
        String heightStored = preferences.getString(appConstants.height, "172");
        String weightStored = preferences.getString(appConstants.weight, "72");

        // The save check rejects only empty text, so a saved non-numeric weight such as "72kg"
        // makes this parse throw on the next start.
        float thisWeight = Float.parseFloat(weightStored);
        // Protein target is 0.8 per unit of weight, truncated. For example, 72 gives 57.6, which
        // is shown as "57gm".
        int proteinReqd = (int) (thisWeight * 0.8);
        tvProteinReqd.setText(proteinReqd+"gm");

        float this_height=Float.parseFloat(heightStored);

        // The fields are filled only after the stored values are read, so an unchanged save writes
        // the same values back.
        tvname.setText(name);
        tvage.setText(age);
        tvheight.setText(heightStored);
        tvweight.setText(weightStored);



        pro_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks any image type. The result arrives in onActivityResult tagged with
                // GALLERY_REQUEST.
                Intent galleryintent=new Intent(Intent.ACTION_PICK);
                galleryintent.setType("image/*");
                startActivityForResult(galleryintent,GALLERY_REQUEST);
            }
        });
        List<pojo_food> foodTable = myDB.getAllFoodData();
        List<pojo_calculator> calculatorData = myDB.getAllCalculatorData();
        View tv_calorie_graph=findViewById(R.id.tv_calorie_graph);
        View cv_graph=findViewById(R.id.cv_graph);
        // Both the heading and the graph card are hidden only when both tables are empty. The
        // chart below is configured either way.
        if (foodTable.size()==0&&calculatorData.size()==0){
            tv_calorie_graph.setVisibility(View.GONE);
            cv_graph.setVisibility(View.GONE);
        }

        // The chart is display-only: touch is off, with no description, no axes and a 1500 ms
        // vertical animation.
        LineChart mChart=findViewById(R.id.chart);
        mChart.setBackgroundColor(Color.TRANSPARENT);
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(false);
        mChart.animateY(1500);
        mChart.setElevation(5);

        mChart.setDrawGridBackground(false);
        YAxis yAxisRight = mChart.getAxisRight();
        YAxis yAxisLeft = mChart.getAxisLeft();
        yAxisRight.setEnabled(false);
        yAxisLeft.setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setEnabled(false);

        List<Entry> dataSetA = new ArrayList<>();
        List<Entry> dataSetM = new ArrayList<>();
        // Intake series: x is the food record's name parsed as an int, and y is its calories. A
        // non-numeric value in either throws NumberFormatException out of onCreate.
        for (pojo_food foodEntry : foodTable) {
            dataSetA.add(new Entry(Integer.parseInt(foodEntry.name), Float.parseFloat(foodEntry.getCal())));
        }

        // Usage series: x is the calculator record's uid and y is its total, both parsed from
        // text.
        for (pojo_calculator calculatorDatum : calculatorData) {
            dataSetM.add(new Entry(Integer.parseInt(calculatorDatum.getUid()), Float.parseFloat(calculatorDatum.getTotal())));
        }

        // Both totals are looked up with today's string in the ddMMMyyyy format built above.
        tvCalConsumed.setText(myDB.getCalIntakeWRTDate(today)+" Cal.");

        tvCalUsed.setText(myDB.getCalUsedWRTDate(today)+" Cal.");

        LineDataSet lineDataSetA = new LineDataSet(dataSetA, "Calorie Intake");
        LineDataSet lineDataSetM = new LineDataSet(dataSetM, "Calorie Usage");

        // The chart keeps the two datasets by reference, so the mode and colours set after setData
        // still apply when it draws.
        LineData lineData = new LineData(lineDataSetA, lineDataSetM);
        mChart.setData(lineData);

        lineDataSetA.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSetM.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        mChart.setDrawGridBackground(false);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(true);

        // Intake is drawn in white and usage in color2, lines and point circles alike.
        lineDataSetA.setColor(ContextCompat.getColor(this, R.color.white));
        lineDataSetA.setCircleColor(ContextCompat.getColor(this, R.color.white));

        lineDataSetM.setColor(ContextCompat.getColor(this, R.color.color2));
        lineDataSetM.setCircleColor(ContextCompat.getColor(this, R.color.color2));

    }

    private void gotoScreen(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.container, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the picture and preferences unchanged.
        if(resultCode == RESULT_OK){
            if(requestCode == GALLERY_REQUEST){
                Uri selectedImage = data.getData();
                try {
                    // If decoding or saving the copy throws IOException, the exception is only
                    // logged and the preference does not change.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(Objects.requireNonNull(this).getContentResolver(), selectedImage);

                    // The decoded bitmap is shown at once. The copy's path is stored only after
                    // the save succeeds.
                    pro_img.setImageBitmap(bitmap);
                    Uri imageUri= saveImageToInternalStorage(this, bitmap);
                    editor=getSharedPreferences(appConstants.profileimg,MODE_PRIVATE).edit();
                    // Written under the appConstants.profileimg key in the profileimg preferences
                    // file.
                    editor.putString(appConstants.profileimg,imageUri.toString());
                    editor.apply();
                } catch (IOException e) {
                    Log.i("TAG", "Some exception " + e);
                }
            }
        }
    }
    /**
     * Writes the bitmap as a quality-100 JPEG into the app-private Images directory and returns
     * its absolute path as a Uri. A failed write throws IOException, with the file closed.
     */
    private static Uri saveImageToInternalStorage(Context context, Bitmap bitmap) throws IOException {

        // The timestamp has minute resolution, so two saves in the same minute build the same name
        // and the second write replaces the first file.
        String timestamp=new SimpleDateFormat("ddMMyyyy_HHmm", Locale.ENGLISH).format(new Date());
        String fileName = "snap_"+timestamp+".jpg";
        ContextWrapper cw = new ContextWrapper(context);
        // getDir returns the app-private directory and creates it if it is missing.
        File directory = cw.getDir("Images", Context.MODE_PRIVATE);

        File imageFile = new File(directory, "snap_"+fileName+".jpg");
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        }
        // The result is a plain file path with no scheme.
        return Uri.parse(imageFile.getAbsolutePath());
    }

}
