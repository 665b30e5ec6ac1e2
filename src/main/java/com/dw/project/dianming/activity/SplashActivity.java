package com.dw.project.dianming.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dw.project.dianming.R;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }
}
