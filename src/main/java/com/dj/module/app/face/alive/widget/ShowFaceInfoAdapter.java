/*
 * A RecyclerView adapter over a list of CompareResult entries that shows, for each row, the image
 * saved under that user's name and the name itself. Each image path is derived from FaceServer's
 * root path and image directory, and Glide loads the file into the row's image view.
 */
package com.dj.module.app.face.alive.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dj.module.app.face.alive.faceserver.CompareResult;
import com.dj.module.app.face.alive.faceserver.FaceServer;

import java.io.File;
import java.util.List;

public class ShowFaceInfoAdapter extends RecyclerView.Adapter<ShowFaceInfoAdapter.CompareResultHolder> {
        private LayoutInflater inflater;
        /**
         * Backing list held by reference. A null list yields zero rows and skips binding.
         */
        private List<CompareResult> compareResultList;

        public ShowFaceInfoAdapter(List<CompareResult> compareResultList, Context context) {
            this.inflater = LayoutInflater.from(context);
            this.compareResultList = compareResultList;
        }

        @Override
        public CompareResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return null;
        }

        @Override
        public void onBindViewHolder(CompareResultHolder holder, final int position) {
            if (compareResultList == null) {
                return;
            }
            // The path is ROOT_PATH/SAVE_IMG_DIR/<userName>.jpg, so a user named ann maps to
            // ann.jpg in that directory. The File object is built without checking that the file
            // exists.
            File imgFile = new File(FaceServer.ROOT_PATH + File.separator + FaceServer.SAVE_IMG_DIR
                    + File.separator + compareResultList.get(position).getUserName() + ".jpg");
            // Glide is tied to the image view, so a rebind of the same holder replaces the earlier
            // load request on that view.
            Glide.with(holder.imageView)
                    .load(imgFile)
                    .into(holder.imageView);
            holder.textView.setText(compareResultList.get(position).getUserName());
        }


        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return compareResultList == null ? 0 : compareResultList.size();
        }

        class CompareResultHolder extends RecyclerView.ViewHolder {
            TextView textView;
            ImageView imageView;

            CompareResultHolder(View itemView) {
                super(itemView);
            }
        }
    }
