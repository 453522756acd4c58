package com.calvirix.picturebook;

import androidx.appcompat.app.AppCompatActivity;

public class PictureBookCouponActivity extends AppCompatActivity {
}
