/*
 * Shows a list of poko_diet items as RecyclerView rows built from the single_row_diet1 layout. The
 * constructor keeps the context, the list and a timing string, and builds the inflater once.
 * onCreateViewHolder inflates a row and wraps it in a holder. onBindViewHolder then fills that
 * holder's title, image and description from the item at its position.
 */
package com.soltefen.flexntalk.RecyclerAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltefen.flexntalk.R;
import com.soltefen.flexntalk.model.poko_diet;

import java.util.ArrayList;

public class RectDietAdapter extends RecyclerView.Adapter<RectDietAdapter.MyViewHoldertitle> {
    LayoutInflater inflater;
    Context context;
    ArrayList<poko_diet> data;
    String timing;

    public RectDietAdapter(Context context, ArrayList<poko_diet> data, String timing) {
        this.context = context;
        this.data = data;
        this.timing = timing;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHoldertitle onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View view = inflater.inflate(R.layout.single_row_diet1, parent, false);
        return new MyViewHoldertitle(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHoldertitle holder, int position) {
        // The item's desc must parse as an integer index inside the fl_details array, or the
        // description lookup below throws.
        final poko_diet currentObject = data.get(position);
        // A title of Oats with a serving size of 1 cup shows as Oats | 1 cup.
        holder.tv_title.setText(currentObject.getTitle() + " | " + currentObject.getServingSize());
        holder.imgvw.setImageDrawable(context.getResources().getDrawable(currentObject.getImgsrc()));
        // The description field holds an index into the fl_details string array
        holder.desc.setText(context.getResources().getStringArray(R.array.fl_details)[Integer.parseInt(currentObject.getDesc())]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }

    @Override
    public int getItemCount() {
        // The list is kept by reference, so the row count follows its current size.
        return data.size();
    }

    class MyViewHoldertitle extends RecyclerView.ViewHolder {
        TextView tv_title, desc;
        ImageView imgvw;



        MyViewHoldertitle(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.desc);
            imgvw = itemView.findViewById(R.id.imgvw);
        }
    }


}
