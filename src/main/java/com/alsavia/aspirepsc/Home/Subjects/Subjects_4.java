/*
 * Shows an uploaded PDF in a WebView through the embedded Google Docs viewer and, for study
 * materials, lets the user download it. onCreate reads is_study, file_name and heading from the
 * launching intent into fields. Both the viewer URL and onClickDownload build the same upload URL
 * from these fields. The WebViewClient checks each page finish: it retries empty loads, and once
 * content appears it hides one viewer element. A download needs the storage write permission; when
 * it is missing the request goes out, and onRequestPermissionsResult calls onClickDownload again
 * after a grant.
 */
package com.alsavia.aspirepsc.Home.Subjects;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alsavia.aspirepsc.BaseActivity;
import com.alsavia.aspirepsc.R;

public class Subjects_4 extends BaseActivity {

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult, so only the answer
     * to the download request triggers a retry.
     */
    public int permissionRequestCode = 114;
    public WebView webView;
    public String fileName;
    public String heading;
    public ProgressBar progressBar;
    public boolean isStudy;
    /**
     * Counts reloads made by onPageFinished for this activity instance, starting at 0.
     */
    public int reloads;

    public Subjects_4() {
    }

    public void onClickDownload(View view) {
        // Without the grant the method only asks for it and returns; nothing is queued until the
        // permission result comes back.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);

        } else {
            // Same URL as in onCreate: with isStudy true and fileName a.pdf it ends in
            // uploads/study_materials/a.pdf, otherwise in uploads/notes/a.pdf.
            String url ="https://portal.example/app/uploads/"+ (isStudy ? "study_materials/" : "notes/") + fileName;

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setDescription("Downloading");
            request.setTitle(heading);
            request.allowScanningByMediaScanner();
            // DownloadManager runs the transfer itself and keeps a notification up through
            // completion.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            // The saved name comes from heading, so heading "Unit 1" is stored as
            // Downloads/Unit 1.pdf.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, heading + ".pdf");

            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

            if (downloadManager != null) {
                downloadManager.enqueue(request);
            }

        }
    }


    public void onClickSubjects_3(View view) {
        finish();

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjects_4);

        progressBar = findViewById(R.id.progress);
        progressBar.setVisibility(View.VISIBLE);
        webView = findViewById(R.id.webView);
        Intent intent = getIntent();
        // Missing extras leave isStudy false and fileName and heading null.
        isStudy = intent.getBooleanExtra("is_study",false);
        fileName = intent.getStringExtra("file_name");
        heading = intent.getStringExtra("heading");
        // JavaScript must be on for the viewer page and for the javascript: URL run after it
        // loads.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setBuiltInZoomControls(true);


        // FLAG_SECURE keeps this window out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        webView.setWebViewClient(new WebViewClient() {
            // A content height of 0 means the viewer finished with an empty page. Each such finish
            // triggers another reload, up to 5, and then the spinner hides.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Check if the page content is loaded
                if (view.getContentHeight() > 0) {
                    // Hide the progress bar
                    progressBar.setVisibility(View.GONE);
                    // Hides the first element carrying this exact class list in the viewer page.
                    String js =
                            "javascript:(function() {" +
                                    " document.getElementsByClassName('ndfHFb-c4YZDc-GSQQnc-LgbsSe " +
                                    "ndfHFb-c4YZDc-to915-LgbsSe VIpgJd-TzA9Ye-eEGnhe ndfHFb-c4YZDc-LgbsSe')[0].style.display='none';" +
                                    " })()";

                    // A javascript: URL runs the script in the loaded page instead of navigating
                    // away.
                    webView.loadUrl(js);

                    // Show the WebView
                    webView.setVisibility(View.VISIBLE);
                } else if (reloads++ < 5) {
                    // If the page content is not loaded, reload the WebView
                    view.reload();
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        String url ="https://portal.example/app/uploads/"+ (isStudy ? "study_materials/" : "notes/") + fileName;
        // url is encoded as one query value, and the trailing "#..." is the fragment of the viewer
        // URL itself.
        String fileUrl = "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url)+ "#toolbar=0&navpanes=0&scrollbar=0";
        webView.loadUrl(fileUrl);

        ImageButton button = findViewById(R.id.downloadBtn);
        // Only study materials get a download button; notes can be viewed but not saved from here.
        button.setVisibility(isStudy? View.VISIBLE:View.GONE);


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            // An empty grantResults, as when the request is cancelled, counts as a denial. On a
            // grant the download restarts with a null view, which onClickDownload does not read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onClickDownload(null);
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
