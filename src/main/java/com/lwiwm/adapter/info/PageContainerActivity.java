package com.lwiwm.adapter.info;

import androidx.appcompat.app.AppCompatActivity;

/** The page container that ClickForwarder forwards its clicks to; the files name it only as a type. */
public class PageContainerActivity extends AppCompatActivity {
}
