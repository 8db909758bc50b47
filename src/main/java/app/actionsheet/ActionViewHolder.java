/*
 * Holds one ActionAdapter row: it inflates the row layout without attaching it, keeps its adapter,
 * and sends row clicks to a ClickDispatcher with code 13. onBindViewHolder sets item on every
 * bind.
 */
package app.actionsheet;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ClickDispatcher;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
         public final ActionAdapter adapter;
         public Object item;

         public ActionViewHolder(ActionAdapter adapter, ViewGroup parent) {
             super(LayoutInflater.from(parent.getContext()).inflate(2131492958, parent, false));
             this.adapter = adapter;
             itemView.setOnClickListener(new ClickDispatcher(13, this));
         }
     }
