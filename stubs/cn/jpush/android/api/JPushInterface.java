/*
 * Stand-in for the JPush SDK (cn.jpush.android): there is no push service, so the alias and tags
 * the app sets are only recorded here (readable through getAlias()/getTags()).
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    private static String sAlias;
    private static final Set<String> sTags = new LinkedHashSet<>();

    public static synchronized void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        sAlias = null;
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> tags) {
        sTags.clear();
        if (tags != null) {
            sTags.addAll(tags);
        }
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        sTags.clear();
    }

    /**
     * The alias last set, or null.
     */
    public static synchronized String getAlias() {
        return sAlias;
    }

    /**
     * The tags last set.
     */
    public static synchronized Set<String> getTags() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(sTags));
    }
}
