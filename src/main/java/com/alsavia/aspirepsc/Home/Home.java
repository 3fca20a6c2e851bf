/*
 * Runs the app's home screen. onCreate binds the views, attaches empty adapters to five horizontal
 * lists, starts a banner slider that a background timer advances every 8 seconds, builds a fixed
 * three-column grid of nine tiles, and asks HomeLoader to load home data for the stored user,
 * institute and token. HomeLoader reports back through the HomeScreen interface;
 * showConnectionFail is that callback here. The "user_and_institute_id" preferences hold the ids,
 * the session token and the payment status that gate paid features. The static needsReload flag,
 * together with the request codes 14, 114, 443 and 65 handled in onActivityResult, decides when
 * the home data is fetched again.
 */
package com.alsavia.aspirepsc.Home;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.home.HomeLoader;
import app.home.BannerAdapter;
import app.home.ForceUpdateDialog;
import app.home.achievements.AchievementsAdapter;
import app.home.announcements.AnnouncementsAdapter;
import app.home.news.NewsAdapter;
import app.home.tests.TestAdapter;
import app.home.promo.PromoAdapter;
import app.home.grid.GridAdapter;
import app.home.user.UserSync;
import app.dialogs.InstituteNumberDialog;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.flipboard.bottomsheet.commons.MenuSheetView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.alsavia.aspirepsc.ComingSoon;
import com.alsavia.aspirepsc.ConnectionFail;
import com.alsavia.aspirepsc.R;
import com.alsavia.aspirepsc.Home.Courses.MainCourses;
import com.alsavia.aspirepsc.Home.Courses.PreliminaryCourse;
import com.alsavia.aspirepsc.Home.InstituteProfile.InstituteProfile;
import com.alsavia.aspirepsc.Home.LiveClass.ClassNew;
import com.alsavia.aspirepsc.Home.Notifications.Notifications;
import com.alsavia.aspirepsc.Home.Practice.Practice;
import com.alsavia.aspirepsc.Home.PreviousQuestions.PQLevels;
import com.alsavia.aspirepsc.Home.QR.QRIntro;
import com.alsavia.aspirepsc.Home.QR.QRScannerActivity;
import com.alsavia.aspirepsc.Home.Search.Search;
import com.alsavia.aspirepsc.Home.SideMenu.UpdateHistory.UpdateHistory;
import com.alsavia.aspirepsc.Home.StudyMaterial.DormeVan;
import com.alsavia.aspirepsc.Home.Subjects.Subjects;
import com.alsavia.aspirepsc.Home.TodayExam.PhysicalExam.PhysicalExamInstructions;
import com.alsavia.aspirepsc.Home.Videos.AudioVideoCategory;
import com.alsavia.aspirepsc.Login.Login;
import com.alsavia.aspirepsc.Model.ExamStatusModel;
import com.alsavia.aspirepsc.Model.GridViewModel;
import com.alsavia.aspirepsc.Model.HomeResponse;
import com.alsavia.aspirepsc.OMR.OMRBooks.OMRBooks;
import com.alsavia.aspirepsc.PageNotFound;

import de.hdodenhof.circleimageview.CircleImageView;

import org.opencv.android.OpenCVLoader;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements HomeLoader.HomeScreen so that loadHome, which receives this activity, can call back
 * into it, for example through showConnectionFail.
 */
public class Home extends AppCompatActivity
        implements HomeLoader.HomeScreen {

    /**
     * userId and instituteId are read from preferences in onCreate, default to 0 when absent, and
     * are sent with every loadHome call.
     */
    public int  instituteId, userId, userCountryId;
    /**
     * These profile values are forwarded as extras to Profile by onClickProfile.
     */
    public String userName, phone, email, profileImageUrl, address, studentId;
    public DrawerLayout drawerLayout;
    public TextView appNameText,sidePhoneText, notifCountText, sideStudentIdText, sideUserNameText, logoText;
    public LinearLayout sideInstituteLayout;
    public TestAdapter testAdapter;
    public CircleImageView sideProfileImage, bottomProfileImage;
    public ImageView pscThumbImage, logoImage;
    public HomeResponse homeResponse;
    public static ExamStatusModel examStatus;
    public CardView pscCard;
    public BottomSheetLayout bottomSheet;
    public NewsAdapter newsAdapter;
    public PromoAdapter promoAdapter;
    public AchievementsAdapter achievementsAdapter;
    public AnnouncementsAdapter announcementsAdapter;
    public RelativeLayout achievementsLayout, announcementsLayout, pscExamLayout;
    public LinearLayout fetchDataLayout, qrLayout, homeLayout;
    public ProgressBar roundProgress;
    public RecyclerView promoRecycler;
    public Button startButton;
    public TextView examNameText, countDownText, secondsText;
    /**
     * onClickCallInstitute dials only while this is non-null.
     */
    public String instituteNumber;
    /**
     * Static slider bound. The banner runnable wraps to page 0 once sliderPosition reaches it.
     * With pagerLimit 3 the pages shown run 0, 1, 2, 0. With the default of 1, the pager stays on
     * page 0.
     */
    public static int pagerLimit = 1;
    public BannerAdapter pagerAdapter;
    public Timer sliderTimer;
    public CountDownTimer countDownTimer;
    /**
     * Starts null and is bound in onCreate. onBackPressed reads it, so it relies on onCreate
     * having run.
     */
    public LinearLayout examPopupLayout = null, popupStartLayout;
    public ImageButton popupCloseButton;
    public Intent examIntent;
    public HomeLoader homeLoader;
    public CircularProgressBar circularProgress;
    public String testToken, newsToken, pagerToken;
    /**
     * Index of the next banner page. The timer runnable post-increments it and onPageScrolled
     * overwrites it.
     */
    public int sliderPosition = 0;
    /**
     * onResume and every activity result compare appVersion against 26 through
     * showForceUpdateDialog. startPscExam sends districtId as an extra and also saves it to
     * preferences.
     */
    public int appVersion,districtId;
    /**
     * When true, onActivityResult sends a ConnectionFail result (code 14) down the first branch,
     * which matches none of the codes there, so no reload happens.
     */
    public boolean connectionFailed = false;
    /**
     * Static, so it is shared by every Home instance. startPscExam sets it, onResume and result
     * 443 check it, and loadHomeData clears it.
     */
    public static boolean needsReload;
    public boolean isPscExam=false;

    static {
        // Runs once when the class loads. It logs whether OpenCVLoader.initDebug() reported
        // success; the message text names OpenCV.
        Log.d("Physical OMR", !OpenCVLoader.initDebug() ? "OpenCV not loaded" : "OpenCV loaded");
    }

    /**
     * Back first closes a visible exam popup. Only when no popup is showing does it ask whether to
     * exit. Yes calls finishAffinity, which also finishes the activities below this one in the
     * task.
     */
    @Override
    public void onBackPressed() {
        if (examPopupLayout.getVisibility() == View.VISIBLE)
            examPopupLayout.setVisibility(View.GONE);
        else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder
                    .setMessage("Do you want to close " + getResources().getString(R.string.app_name))
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finishAffinity();
                        }
                    })
                    .setNegativeButton("No", null)
                    .setTitle("Exit")
                    .show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        circularProgress = findViewById(R.id.circularProgressBar);
        circularProgress.setVisibility(View.VISIBLE);
        fetchDataLayout = findViewById(R.id.fetchDataLyt);
        drawerLayout = findViewById(R.id.DrawerLayout);
        notifCountText = findViewById(R.id.notifCount);
        // Must come after notifCountText is bound on the line above, because
        // updateNotificationCount writes to that view.
        updateNotificationCount();
        // Every list adapter starts with an empty list and is attached to its RecyclerView further
        // down.
        testAdapter = new TestAdapter(new ArrayList<>(), this, testToken);
        homeLoader = new HomeLoader();
        newsAdapter = new NewsAdapter(new ArrayList<>(), this, newsToken);
        promoAdapter = new PromoAdapter(new ArrayList<>(), this);
        achievementsAdapter = new AchievementsAdapter(new ArrayList<>(), this);
        announcementsAdapter = new AnnouncementsAdapter(new ArrayList<>(), this);
        homeResponse = new HomeResponse();
        isPscExam = false;
        examPopupLayout = findViewById(R.id.layoutPopUpExam);
        sideInstituteLayout = findViewById(R.id.side_myinsti);
        sidePhoneText = findViewById(R.id.side_phone);
        sideUserNameText = findViewById(R.id.side_user_name);
        sideProfileImage = findViewById(R.id.side_profileimg);
        bottomProfileImage = findViewById(R.id.prof_img_bottom);
        appNameText = findViewById(R.id.appName);
        popupCloseButton = findViewById(R.id.popup_close);
        popupStartLayout = findViewById(R.id.popup_start);
        logoText = findViewById(R.id.logotext);
        logoImage = findViewById(R.id.logo);
        homeLayout = findViewById(R.id.home);

        promoRecycler = findViewById(R.id.promoRV);
        examNameText = findViewById(R.id.examName);
        countDownText = findViewById(R.id.countDown);
        startButton = findViewById(R.id.startText);
        pscExamLayout = findViewById(R.id.pscExamLyt);
        secondsText = findViewById(R.id.seconds);
        roundProgress = findViewById(R.id.round);
        RelativeLayout circleLayout = findViewById(R.id.circle);
        bottomSheet = findViewById(R.id.bottomsheet);
        pscThumbImage = findViewById(R.id.pscThumb);
        pscCard = findViewById(R.id.pscCard);
        achievementsLayout = findViewById(R.id.achievementsMainLyt);
        announcementsLayout = findViewById(R.id.announcementsMainLyt);
        qrLayout = findViewById(R.id.qrLyt);
        sideStudentIdText = findViewById(R.id.side_student_id);

        // Tapping home finishes this screen and restarts it with the same intent, which reloads
        // everything. onDestroy stops the timers of the instance being replaced.
        homeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
                startActivity(getIntent());

            }
        });
        // Missing ids read as 0 and are passed to loadHome unchanged.
        SharedPreferences preferences = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        userId = preferences.getInt("user_id", 0);
        instituteId = preferences.getInt("institute_id", 0);
        // Default exam target. startPscExam replaces it with PhysicalExamInstructions before
        // launching.
        examIntent = new Intent(Home.this, Practice.class);

        pscExamLayout = findViewById(R.id.pscExamLyt);
        pscCard = findViewById(R.id.pscCard);
        // FLAG_SECURE stops the system from capturing this window in screenshots and screen
        // recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        getWindow().setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.aspire_blue));
        RecyclerView testRecyclerView = findViewById(R.id.testRV);
        testRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        testRecyclerView.setAdapter(testAdapter);

        RecyclerView newsRecyclerView = findViewById(R.id.newsRV);
        newsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        newsRecyclerView.setAdapter(newsAdapter);

        RecyclerView promotionRecyclerView = findViewById(R.id.promoRV);
        promotionRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        promotionRecyclerView.setAdapter(promoAdapter);

        RecyclerView achievementsRecyclerView = findViewById(R.id.achievementsRV);
        achievementsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        achievementsRecyclerView.setAdapter(achievementsAdapter);

        RecyclerView announcementsRecyclerView = findViewById(R.id.announcementsRV);
        announcementsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        announcementsRecyclerView.setAdapter(announcementsAdapter);

        pagerAdapter = new BannerAdapter(this, new ArrayList<>(), pagerToken);
        final ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(pagerAdapter);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // Passing true makes the tab dots follow changes to the adapter, so they stay in step with
        // the banner pages.
        tabLayout.setupWithViewPager(pager, true);

        // Auto-advances the banner pager, wrapping back to the first page
        final Handler handler = new Handler();
        // Example: with pagerLimit 3 and sliderPosition 2, the runnable shows page 2 and stores 3.
        // The next tick resets to 0 before showing a page.
        final Runnable Update = new Runnable() {
            public void run() {
                if (sliderPosition == pagerLimit) {
                    sliderPosition = 0;
                }
                pager.setCurrentItem(sliderPosition++, true);
            }
        };
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // After a manual swipe, the next automatic tick continues from the page after the
                // one the user scrolled to, not from the old counter.
                sliderPosition = position + 1;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The Timer runs on its own thread, so each tick posts Update to the Handler created here
        // on the main thread, and setCurrentItem then runs on the UI thread. The first tick fires
        // immediately, then one every 8000 ms.
        sliderTimer = new Timer();
        sliderTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 0, 8000);

        RecyclerView gridRecyclerView = findViewById(R.id.gridRV);
        // Three columns, so the nine tiles below form a 3 by 3 grid. Each tile is built from a
        // number, a drawable and a label.
        gridRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));

        ArrayList<GridViewModel> gridItems = new ArrayList<>();
        gridItems.add(new GridViewModel(1, R.drawable.aspire_grid_1, "Today's Tasks"));
        gridItems.add(new GridViewModel(2, R.drawable.aspire_grid_2, "S C E R T"));
        gridItems.add(new GridViewModel(3, R.drawable.aspire_grid_3, "Previous Questions"));
        gridItems.add(new GridViewModel(4, R.drawable.aspire_grid_4, "Capsule"));
        gridItems.add(new GridViewModel(5, R.drawable.aspire_grid_5, "OMR Exam Practice"));
        gridItems.add(new GridViewModel(6, R.drawable.aspire_grid_6, "Questions & Answers"));
        gridItems.add(new GridViewModel(7, R.drawable.aspire_grid_7, "Video Class"));
        gridItems.add(new GridViewModel(8, R.drawable.aspire_grid_8, "Institute Materials"));
        gridItems.add(new GridViewModel(9, R.drawable.aspire_grid_9, "Current Affairs"));
        gridRecyclerView.setAdapter(new GridAdapter(gridItems,  this));

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ImageButton menuButton = findViewById(R.id.menu);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(GravityCompat.START, true);
            }
        });

        ImageButton sideCloseButton = findViewById(R.id.side_close);
        sideCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawer(GravityCompat.START, true);
            }
        });
        // Starts the first home load. It also clears needsReload, so the onResume that follows
        // onCreate does not load a second time.
        loadHomeData();
        new UserSync(this, userName, phone, email, address);

        SwipeRefreshLayout layout = findViewById(R.id.pullToRefresh);
        layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });

        // Opens a pending QR subject once, then clears it
        SharedPreferences qrPref = getSharedPreferences("qr_details", Context.MODE_PRIVATE);
        // Integer.parseInt requires the stored code to be a decimal integer and throws
        // NumberFormatException otherwise.
        String qrCode = qrPref.getString("qr_code", null);
        if (qrCode != null) {
            Intent intent = new Intent(Home.this, QRIntro.class);
            intent.putExtra("subId", Integer.parseInt(qrCode));
            startActivity(intent);
        }
        // clear() removes every key in "qr_details", not only qr_code, whether or not a code was
        // present.
        SharedPreferences.Editor editor = qrPref.edit();
        editor.clear();
        editor.apply();

    }

    /**
     * Handles "task" broadcasts only while this screen is resumed. Type 4 refreshes the badge.
     * Type 9 compares the token extra of the intent that launched Home, not of the broadcast, with
     * the stored token. A mismatch, including a missing launch token because equals(null) is
     * false, logs out as expired.
     */
    public final BroadcastReceiver sessionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("type")) {
                int type = intent.getIntExtra("type", 0);
                if (type == 4)
                    updateNotificationCount();
                else if (type == 9) {
                    String token = getIntent().getStringExtra("token");
                    SharedPreferences sp=getSharedPreferences("user_and_institute_id",MODE_PRIVATE);
                    String tok=sp.getString("token","");

                        if(!tok.equals(token))
                        {
                            logout(true);
                        }
                    }

            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so broadcasts sent while the screen is paused
        // are not handled.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(sessionReceiver);
    }

    @Override
    public void onDestroy() {
        // The slider timer and the exam countdown post to this screen until cancelled, so they end
        // with it, as when tapping home finishes it.
        sliderTimer.cancel();
        // countDownTimer stays null until something assigns it, so it is checked before
        // cancelling.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 21 is the code used by openQRCodeScanner's permission request. grantResults can be empty
        // when the request is interrupted, hence the length check before reading index 0.
        if (requestCode == 21) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Home.this, QRScannerActivity.class);
                startActivityForResult(intent, 101);
            } else {
                // On denial, a long snackbar offers a Settings action instead of asking again.
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), R.string.allow_camera_permission, Snackbar.LENGTH_LONG);
                snackbar.setAction(R.string.settings, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();

                        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // This opens the system app-details screen for com.alsavia.aspirepsc,
                        // where the user can enable the camera.
                        Uri uri = Uri.fromParts("package", "com.alsavia.aspirepsc", null);
                        intent.setData(uri);
                        // The app-details screen is started as a new task, separate from this
                        // app's back stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
                snackbar.setActionTextColor(getResources().getColor(android.R.color.holo_red_light));
                snackbar.show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and unregistered on every pause, so registrations never pile
        // up.
        LocalBroadcastManager.getInstance(this).registerReceiver((sessionReceiver), new IntentFilter("task"));
        showForceUpdateDialog();
        // A pending reload shows the fetch layout and hides the drawer content until HomeLoader
        // responds.
        if (needsReload) {
            fetchDataLayout.setVisibility(View.VISIBLE);
            drawerLayout.setVisibility(View.GONE);
            loadHomeData();
        }
    }

    /**
     * Reads the token again on each call, so a token saved after onCreate is used. needsReload is
     * cleared right after loadHome returns, whether or not the load later succeeds.
     */
    public final void loadHomeData() {
        String token = this.getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).getString("token", "");
        homeLoader.loadHome(this, userId, instituteId, token);
        needsReload = false;
    }

    /**
     * Opens the scanner for result 101 when the camera is already allowed. Otherwise it asks for
     * permission with code 21, which onRequestPermissionsResult handles. Below API 23 there is no
     * runtime request, so a failed check there does nothing.
     */
    public void openQRCodeScanner(View view) {
        if (ContextCompat.checkSelfPermission(Home.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Home.this, QRScannerActivity.class);
            startActivityForResult(intent, 101);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 21);
        }
    }

    /**
     * Every district item only dismisses the sheet and returns true to consume the click. The
     * chosen item is not read.
     */
    public void showDistrictChooser() {
        MenuSheetView districtChooser = new MenuSheetView(this, MenuSheetView.MenuType.LIST, "Choose district...", new MenuSheetView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                bottomSheet.dismissSheet();
                return true;
            }
        });
        districtChooser.inflateMenu(R.menu.districts_list);
        bottomSheet.showWithSheetView(districtChooser, null);
    }

    /**
     * Shows the force-update dialog once appVersion exceeds 26 and reports whether it did. It is
     * checked on every resume and after every activity result.
     */
    public final boolean showForceUpdateDialog() {
       if(appVersion>26)
       {

          ForceUpdateDialog forceUpdateDialog=new ForceUpdateDialog(Home.this);
          forceUpdateDialog.show();
           return true;

       }
       else
       {
           return false;
       }
    }

    /**
     * Clearing the whole preference file removes the ids, the token and the payment status
     * together. Login receives the expiry flag, and finishAffinity keeps Back from returning to
     * the logged-out screens.
     */
    public final void logout(boolean isExpired) {
        this.getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).edit().clear().apply();
        Intent intent = new Intent(Home.this, Login.class);
        intent.putExtra("isExpiredUser", isExpired);
        startActivity(intent);
        finishAffinity();
    }
    /**
     * Only payment_status 1 opens the exam. Any other value, including the default 0, shows the
     * institute-number dialog with the stored insti_number, which may be null.
     */
    public void startPscExam() {
        SharedPreferences sharedPref = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        int paymentStatus = sharedPref.getInt("payment_status", 0);
        if (paymentStatus == 1) {
            if (homeResponse != null) {
                examIntent = new Intent(Home.this, PhysicalExamInstructions.class);
                isPscExam = true;

                examIntent.putExtra("exam_name", homeResponse.getPscExam().getName());
                examIntent.putExtra("exam_id", homeResponse.getPscExam().getId());
                examIntent.putExtra("total_ques", homeResponse.getPscExam().getTotal_ques());
                examIntent.putExtra("total_mark", homeResponse.getPscExam().getTotal_mark());
                examIntent.putExtra("duration", homeResponse.getPscExam().getDuration());
                examIntent.putExtra("end_time", homeResponse.getPscExam().getEndtime());
                examIntent.putExtra("isPsc", isPscExam);
                examIntent.putExtra("level", 5);
                examIntent.putExtra("district_id", districtId);
                examIntent.putExtra("exam_type", 7);

                // If the loaded home data still reports a payment status other than 1 while the
                // stored preference says 1, the home is marked stale so it reloads when the exam
                // returns (result 443) or on the next resume.
                if (homeResponse.getPayment_status() != 1) {
                    needsReload = true;
                }

                // Saves the chosen district under psc_district_id, next to the district_id extra.
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt("psc_district_id", districtId);
                editor.apply();

                // 443 is the code that onActivityResult checks to reload after the exam.
                startActivityForResult(examIntent, 443);
            }
        } else {
            String instiNumber = sharedPref.getString("insti_number", null);
            InstituteNumberDialog instituteDialog = new InstituteNumberDialog(this, instiNumber);
            instituteDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routing: code 14 (ConnectionFail) reloads only while connectionFailed is false. 114
        // (Notifications) refreshes the badge. 443 (exam) reloads if needsReload is set. 65 stops
        // the countdown, hides both PSC exam sections and reloads. Any other code only reaches the
        // force-update check.
        if (connectionFailed || requestCode != 14) {

            if (requestCode == 114) {
                updateNotificationCount();
            } else if (requestCode == 443) {
                if (needsReload) {
                    fetchDataLayout.setVisibility(View.VISIBLE);
                    drawerLayout.setVisibility(View.GONE);
                    loadHomeData();
                }
            } else if (requestCode == 65) {
                countDownTimer.cancel();
                pscExamLayout.setVisibility(View.GONE);
                findViewById(R.id.pscExamMainLyt).setVisibility(View.GONE);
                loadHomeData();
            }
        } else {
            loadHomeData();
        }
        // Runs after every result, whichever branch was taken.
        showForceUpdateDialog();
    }

    public void onClickInstiProfile(View view) {
        startActivity(new Intent(Home.this, InstituteProfile.class));
    }

    public void onClickMains(View view) {
        startActivity(new Intent(Home.this, MainCourses.class));
    }

    public void onClickPrelims(View view) {
        startActivity(new Intent(Home.this, PreliminaryCourse.class));
    }

    public void onClickComingSoon(View view) {
        startActivity(new Intent(Home.this, ComingSoon.class));
    }

    public void onClickPqExamPaper(View view) {
        Intent intent = new Intent(Home.this, PQLevels.class);
        intent.putExtra("isPractice", true);
        startActivity(intent);

    }

    public void onClickPageNotFound(View view) {
        startActivity(new Intent(Home.this, PageNotFound.class));
    }

    public void onClickCallInstitute(View view) {
        // ACTION_DIAL opens the dialer with the number filled in but places no call, so no call
        // permission is needed.
        if (instituteNumber != null) {
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.fromParts("tel", instituteNumber, null));
            startActivity(intent);
        }
    }

    public void onClickProfile(View view) {
        Intent intent = new Intent(Home.this, Profile.class);
        intent.putExtra("user_name", userName);
        intent.putExtra("phone", phone);
        intent.putExtra("email", email);
        intent.putExtra("prof_image", profileImageUrl);
        intent.putExtra("address", address);
        intent.putExtra("student_id", studentId);
        startActivity(intent);
    }


    /**
     * Uses the same payment_status gate as startPscExam: 1 opens Search, any other value shows the
     * institute-number dialog.
     */
    public void onClickSearch(View view) {
        SharedPreferences sharedPref = getSharedPreferences("user_and_institute_id", MODE_PRIVATE);
        int paymentStatus = sharedPref.getInt("payment_status", 0);
        if (paymentStatus == 1) {
            startActivity(new Intent(Home.this, Search.class));
        } else {
            String instiNumber = sharedPref.getString("insti_number", null);
            InstituteNumberDialog instituteDialog = new InstituteNumberDialog(this, instiNumber);
            instituteDialog.show();
        }

    }

    public void onClickClass(View view) {
        Intent intent = new Intent(Home.this, AudioVideoCategory.class);
        intent.putExtra("is_audio", true);
        startActivity(intent);
    }

    public void onClickNotes(View view) {
        Intent intent = new Intent(Home.this, Subjects.class);
        intent.putExtra("type", 5);
        startActivity(intent);
    }

    public void onClickNotifications(View view) {
        // Started for result 114, so the unread badge is recounted when Notifications closes.
        startActivityForResult(new Intent(Home.this, Notifications.class), 114);
    }

    public void onClickLive(View view) {
        startActivity(new Intent(Home.this, ClassNew.class));
    }

    public void onClickOMRBooks(View view) {
        startActivity(new Intent(Home.this, OMRBooks.class));
    }

    public void onClickDormeVan(View view) {
        startActivity(new Intent(Home.this, DormeVan.class));
    }

    public void onClickUpdateHistory(View view) {
        startActivity(new Intent(Home.this, UpdateHistory.class));
    }

    /**
     * Opens ConnectionFail for result 14. When it returns, onActivityResult reloads the home
     * unless connectionFailed is true. The error text is not passed on.
     */
    @Override
    public void showConnectionFail(String error) {

        startActivityForResult(new Intent(this, ConnectionFail.class), 14);
    }

    /**
     * Reads the unread count from the "notif" preferences, default 0. A count of 3 shows the badge
     * with "3". A count of 0 or below hides the badge.
     */
    public final void updateNotificationCount() {
        SharedPreferences notifPref = getSharedPreferences("notif", MODE_PRIVATE);
        int count = notifPref.getInt("count", 0);
        if (count > 0) {
            notifCountText.setVisibility(View.VISIBLE);
            notifCountText.setText(String.valueOf(count));
        } else {
            notifCountText.setVisibility(View.GONE);
        }
    }

}
