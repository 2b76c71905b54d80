package com.container.ui.page;

import androidx.appcompat.app.AppCompatActivity;

/** The container page that ObserverAdapter hands observed values to; the files name it only as a type. */
public class ContainerActivity extends AppCompatActivity {
}
