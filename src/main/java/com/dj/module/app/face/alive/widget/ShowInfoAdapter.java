/*
 * A RecyclerView adapter that reports zero items, so the list it backs shows no rows. Its holder
 * type declares a notification text view and a head image view for each row.
 */
package com.dj.module.app.face.alive.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ShowInfoAdapter extends RecyclerView.Adapter<ShowInfoAdapter.ShowInfoHolder>{

        private LayoutInflater inflater;

        @Override
        public ShowInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return null;
        }

        @Override
        public void onBindViewHolder(ShowInfoHolder holder, final int position) {

        }

        @Override
        public int getItemCount() {
            // A constant zero keeps RecyclerView from requesting any holder or binding.
            return 0;
        }

        class ShowInfoHolder extends RecyclerView.ViewHolder {
            TextView tvNotification;
            ImageView ivHeadImage;

            ShowInfoHolder(View itemView) {
                super(itemView);
            }
        }
    }
