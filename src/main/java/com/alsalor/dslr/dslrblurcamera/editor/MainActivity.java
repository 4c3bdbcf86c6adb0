package com.alsalor.dslr.dslrblurcamera.editor;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
