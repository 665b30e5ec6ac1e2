/*
 * Turns text edits into RxJava streams, reduces them to whether the text has non-blank content,
 * and reports each change of that answer to a listener as success or failure. Each field's stream
 * emits its current text on subscribe, so the listener is called once right away.
 */
package com.common.module.util.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.common.module.util.Listener.RxTextViewListenter;

import io.reactivex.Observable;

/**
 * 输入框内容校验：内容（去掉首尾空白）不为空时 success()，为空时 failure()。
 * 订阅时先按当前内容回调一次，之后每次内容变化回调。
 */
public class RxTextViewUtil {

    /**
     * 一个输入框
     */
    public static void Fun1(TextView textView, final RxTextViewListenter listener) {
        // distinctUntilChanged reports only transitions: typing a then b calls success once, and
        // clearing the field calls failure once.
        textChanges(textView)
                .map(RxTextViewUtil::notEmpty)
                .distinctUntilChanged()
                .subscribe(ok -> notify(listener, ok));
    }

    /**
     * 三个输入框都有内容才 success()
     */
    public static void FunN(TextView textView1, TextView textView2, TextView textView3, final RxTextViewListenter listener) {
        // combineLatest needs one value from each field before it emits; each stream supplies its
        // current text at once, so the first result arrives on subscribe.
        Observable.combineLatest(textChanges(textView1), textChanges(textView2), textChanges(textView3),
                (s1, s2, s3) -> notEmpty(s1) && notEmpty(s2) && notEmpty(s3))
                .distinctUntilChanged()
                .subscribe(ok -> notify(listener, ok));
    }

    private static void notify(RxTextViewListenter listener, boolean ok) {
        if (ok) {
            listener.success();
        } else {
            listener.failure();
        }
    }

    /**
     * Whitespace-only text counts as empty, e.g. three spaces gives false.
     */
    private static boolean notEmpty(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }

    /**
     * 当前内容，以及之后的每次变化；取消订阅时移除监听
     */
    private static Observable<CharSequence> textChanges(final TextView textView) {
        return Observable.create(emitter -> {
            final TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(s.toString());
                    }
                }
            };
            textView.addTextChangedListener(watcher);
            // Removing the watcher on dispose stops the view from holding on to a finished stream.
            emitter.setCancellable(() -> textView.removeTextChangedListener(watcher));
            emitter.onNext(textView.getText() == null ? "" : textView.getText().toString());
        });
    }
}
