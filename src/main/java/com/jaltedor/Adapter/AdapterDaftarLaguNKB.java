/*
 * Turns each ModelDaftarLaguNKB in the given vector into a list row from daftar_lagu_nkb_row that
 * shows only its song name. Rows are inflated once and then recycled through a ViewHolder stored
 * as the view tag.
 */
package com.jaltedor.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jaltedor.model.ModelDaftarLaguNKB;
import com.jaltedor.musikgereja.R;

import java.util.Vector;

public class AdapterDaftarLaguNKB extends ArrayAdapter<ModelDaftarLaguNKB> {

    private final Activity activity;
    private Vector<ModelDaftarLaguNKB> mdlNKB;

    public AdapterDaftarLaguNKB(Activity context, Vector<ModelDaftarLaguNKB> mdlNKB) {
        super(context, R.layout.daftar_lagu_nkb_row, mdlNKB);
        this.activity = context;
        this.mdlNKB = mdlNKB;
    }

    static class ViewHolder {
        TextView textTitle;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;

        // A new row is inflated only when the list offers none to reuse. attachToRoot is false
        // because the list attaches the returned view itself.
        if (rowView == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            rowView = inflater.inflate(R.layout.daftar_lagu_nkb_row, parent, false);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.textTitle = (TextView) rowView.findViewById(R.id.text_title_materialNKB_row);
            rowView.setTag(viewHolder);
        }

        // fill data
        ModelDaftarLaguNKB mt = mdlNKB.get(position);
        // New and recycled rows both carry a holder by now, so the title is always reset for this
        // position.
        ViewHolder holder = (ViewHolder) rowView.getTag();
        holder.textTitle.setText(mt.getNama_lagu());

        return rowView;
    }
}
