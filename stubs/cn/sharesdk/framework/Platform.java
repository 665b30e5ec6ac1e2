/*
 * Stand-in for ShareSDK (cn.sharesdk.framework): one sign-in platform. showUser() asks the
 * platform's account source (see Wechat) for the user; the answer reaches the
 * PlatformActionListener on the main thread: onComplete with the user's fields, or onError when
 * there is no user (or the privacy policy was not accepted with MobSDK).
 */
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import com.mob.MobSDK;

import java.util.HashMap;

public abstract class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private final PlatformDb mDb = new PlatformDb();
    private PlatformActionListener mListener;

    public abstract String getName();

    /** Whether the platform's app is installed. */
    public abstract boolean isClientValid();

    /**
     * The user the platform would sign in now (field names as the platform sends them), or null
     * when sign-in fails; the error says why.
     */
    protected abstract HashMap<String, Object> fetchUser() throws Throwable;

    /** Copies the user's fields into the db. */
    protected abstract void saveUser(PlatformDb db, HashMap<String, Object> user);

    public PlatformDb getDb() {
        return mDb;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public boolean isAuthValid() {
        return mDb.isValid();
    }

    public void removeAccount(boolean removeCookie) {
        mDb.removeAccount();
    }

    /** Signs in if needed and reports the user's information; account null means the signed-in one. */
    public void showUser(String account) {
        run(ACTION_USER_INFOR);
    }

    private void run(final int action) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                PlatformActionListener listener = mListener;
                HashMap<String, Object> user;
                try {
                    if (!MobSDK.isPolicyGranted()) {
                        throw new IllegalStateException("privacy policy not granted");
                    }
                    user = fetchUser();
                } catch (Throwable t) {
                    if (listener != null) {
                        listener.onError(Platform.this, action, t);
                    }
                    return;
                }
                if (user == null) {
                    if (listener != null) {
                        listener.onCancel(Platform.this, action);
                    }
                    return;
                }
                saveUser(mDb, user);
                if (listener != null) {
                    listener.onComplete(Platform.this, action, user);
                }
            }
        });
    }

    @Override
    public String toString() {
        return getName();
    }
}
