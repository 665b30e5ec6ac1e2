/*
 * Stand-in for YImagePicker (com.ypx.imagepicker): options of a pick, and crop(...), which opens
 * the system chooser (ACTION_GET_CONTENT for the allowed image types) from a headless fragment,
 * refuses filtered types with a tip, crops the chosen image to the crop ratio (centre crop, or
 * with cropStyle 2 the whole image on a background of the gap colour), saves it as a file (cache
 * or, with cropSaveInDCIM, the DCIM folder) and hands an ImageItem whose getCropUrl() is that
 * file to the listener on the main thread. Nothing is delivered when the user cancels.
 */
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

public class MultiPickerBuilder {
    /** 裁剪后图片的最长边 */
    private static final int MAX_SIDE = 1080;
    public static final int STYLE_FILL = 1;
    public static final int STYLE_GAP = 2;

    final IPickerPresenter presenter;
    Set<MimeType> mimeTypes = MimeType.ofImage();
    final Set<MimeType> filterMimeTypes = new HashSet<>();
    int cropStyle = STYLE_FILL;
    boolean cropSaveInDCIM;
    int cropRatioX = 1;
    int cropRatioY = 1;
    int cropRectMinMargin;
    int cropGapBackgroundColor = Color.BLACK;

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes == null || mimeTypes.isEmpty() ? MimeType.ofImage() : EnumSet.copyOf(mimeTypes);
        return this;
    }

    public MultiPickerBuilder filterMimeTypes(MimeType... types) {
        if (types != null) {
            for (MimeType type : types) {
                filterMimeTypes.add(type);
            }
        }
        return this;
    }

    public MultiPickerBuilder cropStyle(int style) {
        this.cropStyle = style;
        return this;
    }

    public MultiPickerBuilder cropSaveInDCIM(boolean saveInDCIM) {
        this.cropSaveInDCIM = saveInDCIM;
        return this;
    }

    public MultiPickerBuilder setCropRatio(int x, int y) {
        this.cropRatioX = x;
        this.cropRatioY = y;
        return this;
    }

    /**
     * The margin is stored but never read in this stub, which shows no crop box at all, unlike
     * YImagePicker, whose crop screen keeps its crop rectangle this far from the edges.
     */
    public MultiPickerBuilder cropRectMinMargin(int margin) {
        this.cropRectMinMargin = margin;
        return this;
    }

    public MultiPickerBuilder cropGapBackgroundColor(int color) {
        this.cropGapBackgroundColor = color;
        return this;
    }

    /** The MIME types the chooser may offer. */
    String[] allowedTypes() {
        ArrayList<String> list = new ArrayList<>();
        for (MimeType type : mimeTypes) {
            if (!filterMimeTypes.contains(type)) {
                list.add(type.getMimeTypeName());
            }
        }
        return list.toArray(new String[0]);
    }

    /**
     * Unlike YImagePicker, where the user moves and sizes the crop box on the library's own crop
     * screen, the user here only picks the image, and cropAndSave fixes the region from the ratio
     * and style alone.
     */
    public void crop(Activity activity, OnImagePickCompleteListener listener) {
        if (!(activity instanceof FragmentActivity)) {
            if (presenter != null) {
                presenter.tip(activity, "无法打开相册");
            }
            return;
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        PickFragment fragment = (PickFragment) fm.findFragmentByTag(PickFragment.TAG);
        if (fragment == null) {
            fragment = new PickFragment();
            fm.beginTransaction().add(fragment, PickFragment.TAG).commitNow();
        }
        fragment.start(this, listener);
    }

    /** Crops and saves the image; returns the file, or null when it cannot be read or written. */
    File cropAndSave(Context context, Uri uri, boolean png) {
        Bitmap source = decode(context, uri);
        if (source == null) {
            return null;
        }
        int rx = cropRatioX > 0 ? cropRatioX : source.getWidth();
        int ry = cropRatioY > 0 ? cropRatioY : source.getHeight();
        Bitmap result;
        if (cropStyle == STYLE_GAP) {
            // 整张图放进比例框，空白处填充留白颜色
            int w = source.getWidth();
            int h = source.getHeight();
            int outW, outH;
            if ((long) w * ry >= (long) h * rx) {
                outW = w;
                outH = (int) ((long) w * ry / rx);
            } else {
                outH = h;
                outW = (int) ((long) h * rx / ry);
            }
            result = Bitmap.createBitmap(Math.max(1, outW), Math.max(1, outH), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawColor(cropGapBackgroundColor);
            canvas.drawBitmap(source, (outW - w) / 2f, (outH - h) / 2f, null);
        } else {
            // 居中裁剪到比例
            int w = source.getWidth();
            int h = source.getHeight();
            Rect rect;
            if ((long) w * ry > (long) h * rx) {
                int cw = (int) ((long) h * rx / ry);
                rect = new Rect((w - cw) / 2, 0, (w - cw) / 2 + cw, h);
            } else {
                int ch = (int) ((long) w * ry / rx);
                rect = new Rect(0, (h - ch) / 2, w, (h - ch) / 2 + ch);
            }
            result = Bitmap.createBitmap(source, rect.left, rect.top, Math.max(1, rect.width()), Math.max(1, rect.height()));
        }
        File dir;
        if (cropSaveInDCIM) {
            dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "crop");
        } else {
            dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            dir = context.getCacheDir();
        }
        File file = new File(dir, "crop_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (OutputStream os = new FileOutputStream(file)) {
            result.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, os);
        } catch (Exception e) {
            return null;
        }
        return file;
    }

    private static Bitmap decode(Context context, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream is = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(is, null, bounds);
            }
            int sample = 1;
            while (bounds.outWidth / (sample * 2) >= MAX_SIDE || bounds.outHeight / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream is = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(is, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** Headless fragment that starts the chooser and receives its answer. */
    public static class PickFragment extends Fragment {
        static final String TAG = "ImagePickerFragment";
        private static final int REQUEST_PICK = 0x1A2;
        private MultiPickerBuilder mBuilder;
        private OnImagePickCompleteListener mListener;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        void start(MultiPickerBuilder builder, OnImagePickCompleteListener listener) {
            mBuilder = builder;
            mListener = listener;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, builder.allowedTypes());
            startActivityForResult(intent, REQUEST_PICK);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null || data.getData() == null
                    || mBuilder == null) {
                return;
            }
            final MultiPickerBuilder builder = mBuilder;
            final OnImagePickCompleteListener listener = mListener;
            final Context context = requireContext().getApplicationContext();
            final Uri uri = data.getData();
            String type = context.getContentResolver().getType(uri);
            boolean allowed = type == null;
            for (String t : builder.allowedTypes()) {
                allowed |= t.equals(type);
            }
            if (!allowed) {
                if (builder.presenter != null) {
                    builder.presenter.tip(getActivity(), "不支持该图片格式");
                }
                return;
            }
            final String mimeType = type;
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final File file = builder.cropAndSave(context, uri, builder.cropGapBackgroundColor == Color.TRANSPARENT
                            && builder.cropStyle == STYLE_GAP);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (file == null) {
                                if (builder.presenter != null) {
                                    builder.presenter.tip(context, "图片裁剪失败");
                                }
                                return;
                            }
                            ImageItem item = new ImageItem();
                            item.setUri(uri);
                            item.mimeType = mimeType;
                            item.path = file.getAbsolutePath();
                            item.setCropUrl(file.getAbsolutePath());
                            BitmapFactory.Options o = new BitmapFactory.Options();
                            o.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(file.getAbsolutePath(), o);
                            item.width = o.outWidth;
                            item.height = o.outHeight;
                            ArrayList<ImageItem> items = new ArrayList<>();
                            items.add(item);
                            if (listener != null) {
                                listener.onImagePickComplete(items);
                            }
                        }
                    });
                }
            }).start();
        }
    }
}
