/*
 * Opens a local PDF whose path comes in the intent and shows it as a vertical list of pages. Each
 * page is rendered to a screen-wide bitmap when its row is bound. One PdfRenderer is opened in
 * onCreate, shared with the adapter and closed in onDestroy. If the file cannot be opened, the
 * activity shows a toast and finishes.
 */
package com.example.my_koalaenglish.material;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.my_koalaenglish.R;

import java.io.File;
import java.io.IOException;

/**
 * 下载下来的课件 PDF：一页一张图，上下滑动看
 */
public class PDFViewActivity extends Activity {
    private static final String KEY_PATH = "path";
    private PdfRenderer renderer;

    public static void startMe(File file) {
        // Starts from the current top activity, so callers pass no Context; file must not be null.
        ActivityUtils.startActivity(new Intent(ActivityUtils.getTopActivity(), PDFViewActivity.class)
                .putExtra(KEY_PATH, file.getAbsolutePath()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);
        // The path extra must be present, because new File with a null string throws.
        File file = new File(getIntent().getStringExtra(KEY_PATH));
        ((TextView) findViewById(R.id.pdf_title)).setText(file.getName());
        findViewById(R.id.pdf_back).setOnClickListener(v -> finish());
        ParcelFileDescriptor fd = null;
        try {
            fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(fd);
        } catch (IOException e) {
            // The descriptor is closed here only on failure; on success it is handed to the
            // renderer.
            if (fd != null) {
                try {
                    fd.close();
                } catch (IOException ignored) {
                }
            }
            ToastUtils.showShort("文件打开失败");
            // return skips the adapter setup, because renderer is null here.
            finish();
            return;
        }
        RecyclerView pages = findViewById(R.id.pdf_pages);
        pages.setLayoutManager(new LinearLayoutManager(this));
        pages.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_pdf_page, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // PdfRenderer allows only one open page at a time, so each page is closed right
                // after rendering.
                PdfRenderer.Page page = renderer.openPage(position);
                int width = getResources().getDisplayMetrics().widthPixels;
                // The height keeps the page's aspect ratio at screen width. Example: a
                // 1080-pixel-wide screen and a 595x842 page give 1080*842/595 = 1528 px, after
                // integer division.
                Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                // Fills the bitmap with white first, so areas the page leaves transparent show as
                // white.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
                ((ImageView) holder.itemView.findViewById(R.id.pdf_page)).setImageBitmap(bitmap);
            }

            @Override
            public int getItemCount() {
                return renderer.getPageCount();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate returned early after a failed open.
        if (renderer != null) {
            renderer.close();
        }
    }
}
