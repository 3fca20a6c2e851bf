/*
 * Fetches the home dashboard for a user and institute and, on a good answer, writes it onto a Home
 * activity. It caches the payment status and institute number in shared prefs, swaps each
 * section's list into its adapter, and copies the user's details into Home fields, the side menu
 * and the prefs. It then starts the exam countdown when the answer has an exam. A missing body or
 * a false status reports "Something wrong", and a transport failure reports "Connection Fail",
 * both through the screen interface. The loading views are hidden and the main layout shown only
 * after everything is bound, and the force-update dialog comes last.
 */
package app.home;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import com.alsavia.aspirepsc.Home.Home;
import com.alsavia.aspirepsc.Model.HomeNews;
import com.alsavia.aspirepsc.Model.HomePscExam;
import com.alsavia.aspirepsc.Model.HomeResponse;
import com.alsavia.aspirepsc.Model.HomeUser;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import app.home.user.UserSync;
import app.network.ApiClient;
import app.network.ApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the home dashboard and binds it onto Home. The screen must be a Home activity, since a
 * good answer is bound by casting it to one.
 */
public class HomeLoader {

    /**
     * This is the only callback the loader needs for failure; success needs the full Home
     * activity.
     */
    public interface HomeScreen {
        void showConnectionFail(String error);
    }

    public void loadHome(final HomeScreen screen, int userId, int instituteId, String token) {
        ApiService service = ApiClient.getClient().create(ApiService.class);
        service.getHomeData("YOUR_API_KEY", userId, instituteId, token).enqueue(new Callback<HomeResponse>() {
            @Override
            public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response) {
                HomeResponse result = response.body();
                // Retrofit gives a null body for an HTTP error, so both the null check and the
                // status flag must pass before the cast and the bind.
                if (result != null && result.getStatus())
                    bind((Home) screen, result);
                else
                    screen.showConnectionFail("Something wrong");
            }

            @Override
            public void onFailure(Call<HomeResponse> call, Throwable throwable) {
                screen.showConnectionFail("Connection Fail");
            }
        });
    }

    /**
     * The payment status and institute number are cached for the payment gates and dialogs.
     */
    public void bind(Home home, HomeResponse result) {
        home.homeResponse = result;
        // apply updates the in-memory prefs at once and writes to disk later; UserSync writes its
        // user keys to this same prefs file.
        home.getSharedPreferences("user_and_institute_id", Context.MODE_PRIVATE).edit()
                .putInt("payment_status", result.getPayment_status())
                .putString("insti_number", result.getInsti_number())
                .apply();
        home.instituteNumber = result.getInsti_number();
        home.appVersion = result.getApp_version();

        // fill ignores a null section, so a section missing from the answer keeps the rows it
        // showed before.
        fill(home.testAdapter, result.getTests());
        fill(home.newsAdapter, result.getNews());
        fill(home.promoAdapter, result.getPromotions());
        fill(home.achievementsAdapter, result.getAchievements());
        fill(home.announcementsAdapter, result.getAnnouncements());
        if (result.getBanners() != null) {
            home.pagerAdapter.banners = result.getBanners();
            home.pagerAdapter.notifyDataSetChanged();
            // pagerLimit is static, so it keeps the banner count from the last bind across Home
            // instances; it is left as it was when the answer has no banners.
            Home.pagerLimit = result.getBanners().size();
        }

        // With no user in the answer, Home's user fields, the side menu and the stored prefs all
        // keep their earlier values.
        HomeUser user = result.getUser();
        if (user != null) {
            home.userName = user.getName();
            home.phone = user.getPhone();
            home.email = user.getEmail();
            home.profileImageUrl = user.getImage();
            home.address = user.getAddress();
            home.studentId = user.getStudent_id();
            // UserSync does all its work in its constructor, so the object is not kept.
            new UserSync(home, home.userName, home.phone, home.email, home.address);
            home.sideUserNameText.setText(user.getName());
            home.sidePhoneText.setText(user.getPhone());
            home.sideStudentIdText.setText(user.getStudent_id());
            if (user.getImage() != null) {
                // The same image URL is loaded twice, once for each of the two profile views.
                Picasso.with(home).load(user.getImage()).into(home.sideProfileImage);
                Picasso.with(home).load(user.getImage()).into(home.bottomProfileImage);
            }
        }

        if (result.getPscExam() != null)
            bindPscExam(home, result.getPscExam());

        home.circularProgress.setVisibility(View.GONE);
        home.fetchDataLayout.setVisibility(View.GONE);
        home.drawerLayout.setVisibility(View.VISIBLE);
        // Reached only on a good answer, after the main layout is visible.
        home.showForceUpdateDialog();
    }

    /**
     * A null list is skipped and leaves the adapter as it was; an empty list does replace the old
     * one, and the section then shows no rows.
     */
    public void fill(HomeItemAdapter adapter, List<HomeNews> items) {
        if (items != null) {
            adapter.items = items;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the exam's name and counts down to its end time; the card opens the district chooser
     * and the start button the exam.
     */
    public void bindPscExam(final Home home, HomePscExam exam) {
        home.pscExamLayout.setVisibility(View.VISIBLE);
        home.examNameText.setText(exam.getName());
        // This holds the milliseconds from now to the exam's end; for example, an end one day and
        // 90 seconds away gives 86,490,000.
        long left = 0;
        try {
            left = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(exam.getEndtime()).getTime()
                    - System.currentTimeMillis();
        } catch (ParseException e) {
            // An exam without a readable end time is shown as ended.
        }
        // A rebind cancels the earlier timer, so only one countdown writes to these views at a
        // time.
        if (home.countDownTimer != null)
            home.countDownTimer.cancel();
        // The button is enabled again on each bind, because an earlier timer that finished will
        // have disabled it.
        home.startButton.setEnabled(true);
        // A past or unreadable end time is clamped to 0, so the timer finishes at once and
        // onFinish marks the exam ended; otherwise it ticks every 1000 ms.
        home.countDownTimer = new CountDownTimer(Math.max(left, 0), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Worked example: 90,061,000 ms left gives 90,061 seconds. That is 1 day
                // (90061/86400), 1 hour (90061/3600 % 24), 1 minute (90061/60 % 60) and 1 second,
                // so the text reads "1d 01:01" and the seconds text shows 1.
                long seconds = millisUntilFinished / 1000;
                home.countDownText.setText(String.format(Locale.US, "%dd %02d:%02d",
                        seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60));
                home.secondsText.setText(String.valueOf(seconds % 60));
                // The progress value is the seconds within the current minute, from 0 to 59.
                home.roundProgress.setProgress((int) (seconds % 60));
            }

            @Override
            public void onFinish() {
                home.countDownText.setText("Ended");
                home.startButton.setEnabled(false);
            }
        }.start();
        // Both click listeners are set again on each bind and replace the earlier ones.
        home.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                home.startPscExam();
            }
        });
        home.pscCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                home.showDistrictChooser();
            }
        });
    }
}
