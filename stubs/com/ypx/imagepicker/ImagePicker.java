/*
 * Stand-in for YImagePicker (com.ypx.imagepicker): entry point of the picker. withMulti gives
 * the builder whose crop(...) lets the user choose an image with the system chooser and crops it.
 */
package com.ypx.imagepicker;

import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.presenter.IPickerPresenter;

public class ImagePicker {
    private ImagePicker() {
    }

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }
}
