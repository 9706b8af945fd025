/*
 * Goes full screen and hands the image view to the AdManager singleton, which fills it from the
 * promoted app at AdConfig's appIndex.
 */
package com.bralario.fullanalyzer;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ads.AdManager;
import app.ui.binding.CloseImageBaseBinding;
import app.ui3.AdsCloseListener;

/**
 * Full-screen ad of the current promoted app: a click on the image opens its store page, the
 * close button leaves.
 */
public class AdsActivity extends AppCompatActivity {
    public CloseImageBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fullads);
        binding.closeButton.setOnClickListener(new AdsCloseListener(this));
        AdManager.getInstance().showImageAd(binding.imageView, this);
    }
}
