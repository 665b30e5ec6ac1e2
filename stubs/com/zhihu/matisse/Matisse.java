/*
 * Stand-in for Matisse (com.zhihu.matisse): entry point of the image chooser. from(activity)
 * starts a selection (see SelectionCreator); obtainResult reads the chosen Uris from the result
 * Intent (its ClipData or its data Uri, at most maxSelectable of them)
 * and reports them to the OnSelectedListener of the selection.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private final WeakReference<Activity> mContext;

    private Matisse(Activity activity) {
        mContext = new WeakReference<>(activity);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return mContext.get();
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) {
            return uris;
        }
        if (data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    uris.add(uri);
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        SelectionSpec spec = SelectionSpec.getInstance();
        while (uris.size() > spec.maxSelectable) {
            uris.remove(uris.size() - 1);
        }
        if (spec.onSelectedListener != null) {
            spec.onSelectedListener.onSelected(uris, obtainPathResult(uris));
        }
        return uris;
    }

    /** File paths of file:// Uris; null for the others. */
    private static List<String> obtainPathResult(List<Uri> uris) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            paths.add("file".equals(uri.getScheme()) ? uri.getPath() : null);
        }
        return paths;
    }
}
