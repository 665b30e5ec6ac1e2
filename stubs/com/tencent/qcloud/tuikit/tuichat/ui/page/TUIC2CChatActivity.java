/*
 * Stand-in for TUIKit's one-to-one chat screen (com.tencent.qcloud.tuikit.tuichat, the IM service's
 * own UI), which TUICore.startActivity("TUIC2CChatActivity", ...) opens: it shows whom the chat is
 * with (chatName, and chatId below it) from the bundle it is given; no messages are sent or shown.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class TUIC2CChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(32, 32, 32, 32);
        TextView name = new TextView(this);
        name.setTextSize(18);
        name.setText(getIntent().getStringExtra("chatName"));
        TextView id = new TextView(this);
        id.setText(getIntent().getStringExtra("chatId"));
        layout.addView(name);
        layout.addView(id);
        setContentView(layout);
    }
}
