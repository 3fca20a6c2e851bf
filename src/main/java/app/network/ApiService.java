/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface whose implementation Retrofit
 * generates at runtime. Each method names a POST path relative to the base URL of the Retrofit
 * instance that builds it. Each takes the API key as its first argument, sent as the x-api-key
 * header, and returns an unstarted Call whose reply body is converted into the named model class.
 * Nearly all methods form-encode their other arguments under the keys in their @Field annotations,
 * and those keys, not the Java parameter names, are what the server receives. Several paths are
 * declared more than once, with different argument sets or response types, so one server reply can
 * be read into different models.
 */
package app.network;

import com.alsavia.aspirepsc.Model.AddCommentResponse;
import com.alsavia.aspirepsc.Model.AllKeralaExamResponse;
import com.alsavia.aspirepsc.Model.Bm_List_Response;
import com.alsavia.aspirepsc.Model.BookPagesResponse;
import com.alsavia.aspirepsc.Model.BookResponse;
import com.alsavia.aspirepsc.Model.BookmarkResponse;
import com.alsavia.aspirepsc.Model.Bookmark_Response;
import com.alsavia.aspirepsc.Model.CA_Quest_Response;
import com.alsavia.aspirepsc.Model.CapsuleResponse;
import com.alsavia.aspirepsc.Model.ClassResponse;
import com.alsavia.aspirepsc.Model.CommentsResponse;
import com.alsavia.aspirepsc.Model.CorrectAns_Response;
import com.alsavia.aspirepsc.Model.Current_Affairs_Response;
import com.alsavia.aspirepsc.Model.ExamHistoryResponse;
import com.alsavia.aspirepsc.Model.ExamHistoryTypesResponse;
import com.alsavia.aspirepsc.Model.ExamListResponse;
import com.alsavia.aspirepsc.Model.ExpiredExamListResponse;
import com.alsavia.aspirepsc.Model.FcmUpdateResponse;
import com.alsavia.aspirepsc.Model.HomeResponse;
import com.alsavia.aspirepsc.Model.InstituteResponse;
import com.alsavia.aspirepsc.Model.LiveClassResponse;
import com.alsavia.aspirepsc.Model.LoginResponse;
import com.alsavia.aspirepsc.Model.MainCourseResponse;
import com.alsavia.aspirepsc.Model.MyInstiCapsuleResponse;
import com.alsavia.aspirepsc.Model.MyInstiResponse;
import com.alsavia.aspirepsc.Model.MyInsti_Album_Response;
import com.alsavia.aspirepsc.Model.MyInsti_Gallery_Response;
import com.alsavia.aspirepsc.Model.Myinsti_Notif_Response;
import com.alsavia.aspirepsc.Model.NotesResponse;
import com.alsavia.aspirepsc.Model.NotificationResponse;
import com.alsavia.aspirepsc.Model.OtpResponse;
import com.alsavia.aspirepsc.Model.Performance_Response;
import com.alsavia.aspirepsc.Model.Pq_Districts_Response;
import com.alsavia.aspirepsc.Model.Pq_Exam_Response;
import com.alsavia.aspirepsc.Model.Pq_Questions_Response;
import com.alsavia.aspirepsc.Model.Pq_Year_Response;
import com.alsavia.aspirepsc.Model.PrSummeryDetails_Response;
import com.alsavia.aspirepsc.Model.PrSummerySubDetails_Response;
import com.alsavia.aspirepsc.Model.PracticeExamResponse;
import com.alsavia.aspirepsc.Model.PracticeSummeryResponse;
import com.alsavia.aspirepsc.Model.Q_Issue_Response;
import com.alsavia.aspirepsc.Model.QnAResponse;
import com.alsavia.aspirepsc.Model.QrIntroResponse;
import com.alsavia.aspirepsc.Model.QuestionNumberResponse;
import com.alsavia.aspirepsc.Model.RankListResponse;
import com.alsavia.aspirepsc.Model.RegisterResponse;
import com.alsavia.aspirepsc.Model.Related_Response;
import com.alsavia.aspirepsc.Model.SCERTResponse;
import com.alsavia.aspirepsc.Model.Search_Response;
import com.alsavia.aspirepsc.Model.StudyMaterialResponse;
import com.alsavia.aspirepsc.Model.SubjectsResponse;
import com.alsavia.aspirepsc.Model.TExamHistory_Response;
import com.alsavia.aspirepsc.Model.TExamListResponse;
import com.alsavia.aspirepsc.Model.TExamQuestResponse;
import com.alsavia.aspirepsc.Model.TopicsResponse;
import com.alsavia.aspirepsc.Model.UnAnswered_Response;
import com.alsavia.aspirepsc.Model.UpdateHistoryResponse;
import com.alsavia.aspirepsc.Model.VideosResponse;
import com.alsavia.aspirepsc.Model.WrongAns_Response;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * A Call returned by any method here sends nothing until execute() or enqueue() is called on it,
 * and a Call can run only once, so a retry needs clone() or a new method call. Because the key is
 * a parameter and not a fixed annotation, every caller must pass it; a null key makes Retrofit
 * leave the header out of the request.
 */
public interface ApiService {
    //book

    @FormUrlEncoded
    @POST("Book/page_list")
    Call<BookPagesResponse> getBookPageList(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("book_no") int book_no

    );

    /**
     * Posts portion_id, row and sub_id to Book/get_questions and parses the reply as QnAResponse.
     * getBookQuestionsPq below sends the identical form to the same path, so the two methods
     * differ only in the model the body is converted into.
     */
    @FormUrlEncoded
    @POST("Book/get_questions")
    Call<QnAResponse> getBookQuestions(
            @Header("x-api-key") String apiKey,
            @Field("portion_id") int portion_id,
            @Field("row") int row,
            @Field("sub_id") int sub_id
    );

    /**
     * Same request as getBookQuestions: portion_id 3, row 0 and sub_id 7 give the body
     * portion_id=3&row=0&sub_id=7 in both, since Retrofit adds fields in parameter order and
     * writes ints as decimal text. Only the converter target, Pq_Questions_Response, differs.
     */
    @FormUrlEncoded
    @POST("Book/get_questions")
    Call<Pq_Questions_Response> getBookQuestionsPq(
            @Header("x-api-key") String apiKey,
            @Field("portion_id") int portion_id,
            @Field("row") int row,
            @Field("sub_id") int sub_id
    );

    /**
     * Sends the code string with the user, institute and book ids to Book/qr_register. The reply
     * is read into OtpResponse, the same model verifyOtp uses, so callers read the result through
     * that class.
     */
    @FormUrlEncoded
    @POST("Book/qr_register")
    Call<OtpResponse> registerBookQr(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id,
            @Field("code") String code,
            @Field("book_id") int book_id
    );

    /**
     * Takes the same portion_id and sub_id keys as getBookQuestions but no row, and reads the
     * reply as QuestionNumberResponse, the model every count endpoint in this interface returns.
     */
    @FormUrlEncoded
    @POST("Book/get_questions_count")
    Call<QuestionNumberResponse> getBookQuestionsCount(
            @Header("x-api-key") String apiKey,
            @Field("portion_id") int portion_id,
            @Field("sub_id") int sub_id
    );

    /**
     * Only sub_id is sent. The reply is parsed as PracticeExamResponse, the model also used by the
     * OMR question endpoints and getPracticeQuestion.
     */
    @FormUrlEncoded
    @POST("Book/get_mock_test")
    Call<PracticeExamResponse> getBookMockTest(
            @Header("x-api-key") String apiKey,
            @Field("sub_id") int sub_id
    );

    /**
     * Sends sub_id alone and reads SubjectsResponse, the model every sub-subject and subject-list
     * endpoint in this interface returns.
     */
    @FormUrlEncoded
    @POST("Book/get_qus_portions")
    Call<SubjectsResponse> getQuestionPortions(
            @Header("x-api-key") String apiKey,
            @Field("sub_id") int sub_id
    );

    /**
     * Posts an order with nine fields in this order. amount and pincode are Strings sent exactly
     * as given, so a caller passing "250.00" or "250" sends that text unchanged. Retrofit
     * URL-encodes each value, so commas, spaces or line breaks in address survive. A null
     * alt_number is dropped from the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("Book/get_order")
    Call<OtpResponse> placeBookOrder(
            @Header("x-api-key") String apiKey,
            @Field("book_id") int book_id,
            @Field("name") String name,
            @Field("address") String address,
            @Field("pincode") String pincode,
            @Field("number") String number,
            @Field("amount") String amount,
            @Field("alt_number") String alt_number,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id
    );

    /**
     * Lists books for one user; user_id is the only form field, and the reply is parsed as
     * BookResponse.
     */
    @FormUrlEncoded
    @POST("Book/reg_book_list")
    Call<BookResponse> getRegisteredBookList(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id
    );
    /**
     * Sends sub_id, book_id and user_id to Book/get_counts; the reply is read as QrIntroResponse,
     * not the QuestionNumberResponse used by the other count paths.
     */
    @FormUrlEncoded
    @POST("Book/get_counts")
    Call<QrIntroResponse> getBookCounts(
            @Header("x-api-key") String apiKey,
            @Field("sub_id") int sub_id,
            @Field("book_id") int book_id,
            @Field("user_id") int user_id
    );

    /**
     * Sends sub_id and row and reads ClassResponse, the same model the institute video and audio
     * listing calls return.
     */
    @FormUrlEncoded
    @POST("Book/get_videos")
    Call<ClassResponse> getBookVideos(
            @Header("x-api-key") String apiKey,
            @Field("sub_id") int sub_id,
            @Field("row") int row
    );


    //preliminary

    @FormUrlEncoded
    @POST("Psc_exam/get_correct_ans_list")
    Call<CorrectAns_Response> getPscCorrectAnswerList(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("result") String result,
            @Field("exam_id") int exam_id
    );
    /**
     * Posts to Preliminary/get_preliminary with type as an int and no status field.
     * getPreliminaryQuestions uses the same path with type as a String plus status. An int 2 and
     * the String "2" encode the same, so in the request the difference is whether status is
     * present.
     */
    @FormUrlEncoded
    @POST("Preliminary/get_preliminary")
    Call<Pq_Questions_Response> getPreliminaryQuestionsByTypeId(
            @Header("x-api-key") String apiKey,
            @Field("subject") int subject,
            @Field("row") int row,
            @Field("user_id") int user_id,
            @Field("type") int type
    );
    /**
     * type is a String here, so the form carries it as passed, including any spaces or leading
     * zeros; subject is an int and is written in decimal.
     */
    @FormUrlEncoded
    @POST("Preliminary/get_sub_subjects")
    Call<SubjectsResponse> getPreliminarySubSubjects(
            @Header("x-api-key") String apiKey,
            @Field("subject") int subject,
            @Field("type") String type
    );
    /**
     * Sends the same five fields in the same order as getPreliminaryQuestions to the same path, so
     * the requests match byte for byte; this variant converts the reply into QnAResponse instead
     * of Pq_Questions_Response.
     */
    @FormUrlEncoded
    @POST("Preliminary/get_preliminary")
    Call<QnAResponse> getPreliminaryQuestionsAlt(
            @Header("x-api-key") String apiKey,
            @Field("subject") int subject,
            @Field("row") int row,
            @Field("user_id") int user_id,
            @Field("type") String type,
            @Field("status") int status
    );
  /**
   * Example: subject 5, row 0, user_id 9, type "1" and status 0 produce
   * subject=5&row=0&user_id=9&type=1&status=0, with the header sent separately. The reply is
   * parsed as Pq_Questions_Response.
   */
  @FormUrlEncoded
  @POST("Preliminary/get_preliminary")
  Call<Pq_Questions_Response> getPreliminaryQuestions(
          @Header("x-api-key") String apiKey,
          @Field("subject") int subject,
          @Field("row") int row,
          @Field("user_id") int user_id,
          @Field("type") String type,
          @Field("status") int status
  );
    @POST("Preliminary/get_omr_question")
    Call<PracticeExamResponse> getPreliminaryOmrQuestion(
            @Header("x-api-key") String apiKey
    );

    @POST("Preliminary/get_plustwo_omr_question")
    Call<PracticeExamResponse> getPlusTwoOmrQuestion(
            @Header("x-api-key") String apiKey
    );

    /**
     * The third header-only OMR endpoint under Preliminary; the three differ only in path and all
     * parse PracticeExamResponse.
     */
    @POST("Preliminary/get_degree_omr_question")
    Call<PracticeExamResponse> getDegreeOmrQuestion(
            @Header("x-api-key") String apiKey

    );


    //Learning
    @FormUrlEncoded
    @POST("Learning/get_bookmark_types")
    Call<BookmarkResponse> getBookmarkTypes(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id

    );
    /**
     * The Java parameter is named clas because class is a reserved word, but the form key stays
     * class. This variant omits user_id, which getLearningTopicSubjects sends to the same path
     * between institute_id and sub_type.
     */
    @FormUrlEncoded
    @POST("Learning/get_topic_subjects")
    Call<SubjectsResponse> getLearningTopicSubjectsByType(
            @Header("x-api-key") String apiKey,
            @Field("subject") int subject,
            @Field("type") int type,
            @Field("class") int clas,
            @Field("institute_id") int institute_id,
            @Field("sub_type") String sub_type
    );
    /**
     * Same path as getLearningBookmark, but sends psc_type and exam_type where that method sends
     * sub_type. Keys not passed are absent from the form, so the server receives two different
     * field sets.
     */
    @FormUrlEncoded
    @POST("Learning/get_bookmark")
    Call<Bookmark_Response> getLearningBookmarkByPsc(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("psc_type") String psc_type,
            @Field("exam_type") int exam_type,
            @Field("type") int type,
            @Field("con_id") int con_id
    );

    /**
     * Adds user_id to the field set of getLearningTopicSubjectsByType. A null sub_type is left out
     * of the form rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("Learning/get_topic_subjects")
    Call<SubjectsResponse> getLearningTopicSubjects(
            @Header("x-api-key") String apiKey,
            @Field("subject") int subject,
            @Field("type") int type,
            @Field("class") int clas,
            @Field("institute_id") int institute_id,
            @Field("user_id") int user_id,
            @Field("sub_type") String sub_type

    );
    /**
     * Sends user_id, sub_type, type and con_id to Learning/get_bookmark; type and con_id carry the
     * same keys as in the Question bookmark calls and reportQuestionIssue.
     */
    @FormUrlEncoded
    @POST("Learning/get_bookmark")
    Call<Bookmark_Response> getLearningBookmark(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("sub_type") String sub_type,
            @Field("type") int type,
            @Field("con_id") int con_id
    );
    /**
     * Question/get_questions_count is declared by six methods here, filtering by class, level,
     * course, psc type, exam filter and exam year. Each sends a different subset of keys, and all
     * parse QuestionNumberResponse. This one sends class, again through the parameter clas,
     * instead of level.
     */
    @FormUrlEncoded
    @POST("Question/get_questions_count")
    Call<QuestionNumberResponse> getQuestionsCountByClass(
            @Header("x-api-key") String apiKey,
            @Field("subject") int subject,
            @Field("class") int c,
            @Field("status") int status,
            @Field("user_id") int user_id,
            @Field("type") int type,
            @Field("institute_id") int institute_id
    );

    /**
     * Learning count call: it sends level and sub_type where the Question count calls send type,
     * and it includes status and institute_id.
     */
    @FormUrlEncoded
    @POST("Learning/get_topics_count")
    Call<QuestionNumberResponse> getLearningTopicsCount(
            @Header("x-api-key") String apiKey,
            @Field("subject") int subject,
            @Field("level") int level,
            @Field("user_id") int user_id,
            @Field("status") int status,
            @Field("institute_id") int institute_id,
            @Field("sub_type") String sub_type
    );

    /**
     * Posts to Learning/get_questions with level and parses QnAResponse. getLearningQuestions hits
     * the same path with type in place of level and parses Pq_Questions_Response, so the two send
     * different key sets.
     */
    @FormUrlEncoded
    @POST("Learning/get_questions")
    Call<QnAResponse> getLearningQuestionsByLevel(
            @Header("x-api-key") String apiKey,
            @Field("subject") int subject,
            @Field("level") int level,
            @Field("row") int row,
            @Field("user_id") int user_id,
            @Field("status") int status,
            @Field("sub_type") String sub_type
    );
    /**
     * Sends subject, row, user_id, type, status and sub_type. If sub_type is null only that key is
     * dropped; the int fields are always present because primitives cannot be null.
     */
    @FormUrlEncoded
    @POST("Learning/get_questions")
    Call<Pq_Questions_Response> getLearningQuestions(
            @Header("x-api-key") String apiKey,
            @Field("subject") int subject,
            @Field("row") int row,
            @Field("user_id") int user_id,
            @Field("type") int type,
            @Field("status") int status,
            @Field("sub_type") String sub_type
    );
    /**
     * Sends user_id and sub_type and reads Bm_List_Response, the same model as
     * getQuestionBookmarkList, which uses an int type instead of sub_type.
     */
    @FormUrlEncoded
    @POST("Learning/get_bookmark_list")
    Call<Bm_List_Response> getLearningBookmarkList(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("sub_type") String sub_type
    );
    /**
     * Sends the user and institute ids and parses TopicsResponse; no subject or paging field is
     * sent.
     */
    @FormUrlEncoded
    @POST("Learning/get_topics")
    Call<TopicsResponse> getLearningTopics(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id

    );
    /**
     * The form key class again comes from the parameter clas. type is an int here, while the Ldc
     * and Preliminary sub-subject calls send type as a String.
     */
    @FormUrlEncoded
    @POST("Question/get_sub_subjects")
    Call<SubjectsResponse> getQuestionSubSubjects(
            @Header("x-api-key") String apiKey,
            @Field("subject") int subject,
            @Field("type") int type,
            @Field("class") int clas,
            @Field("institute_id") int institute_id,
            @Field("user_id") int user_id
    );

    //ldc
    @FormUrlEncoded
    @POST("Ldc/get_prelims_types")
    Call<MainCourseResponse> getLdcPrelimsTypes(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id

    );
    /**
     * Mirrors getPreliminarySubSubjects under the Ldc path, with subject as an int and type as a
     * String, and reads SubjectsResponse.
     */
    @FormUrlEncoded
    @POST("Ldc/get_sub_subjects")
    Call<SubjectsResponse> getLdcSubSubjects(
            @Header("x-api-key") String apiKey,
            @Field("subject") int subject,
            @Field("type") String type
    );
    /**
     * Parses Ldc/get_questions into QnAResponse. getLdcQuestionsByType sends the identical
     * five-field form to the same path and differs only in its response model.
     */
    @FormUrlEncoded
    @POST("Ldc/get_questions")
    Call<QnAResponse> getLdcQuestions(
            @Header("x-api-key") String apiKey,
            @Field("subject") int subject,
            @Field("row") int row,
            @Field("user_id") int user_id,
            @Field("type") String type,
            @Field("status") int status
    );

    @POST("Ldc/get_omr_question")
    Call<PracticeExamResponse> getLdcOmrQuestion(
            @Header("x-api-key") String apiKey
    );

    /**
     * Same empty-body form as getLdcOmrQuestion, differing only in the path segment
     * get_omr_lgs_question.
     */
    @POST("Ldc/get_omr_lgs_question")
    Call<PracticeExamResponse> getLdcOmrLgsQuestion(
            @Header("x-api-key") String apiKey
    );

    /**
     * Identical request to getLdcQuestions; the reply is converted into Pq_Questions_Response
     * instead.
     */
    @FormUrlEncoded
    @POST("Ldc/get_questions")
    Call<Pq_Questions_Response> getLdcQuestionsByType(
            @Header("x-api-key") String apiKey,
            @Field("subject") int subject,
            @Field("row") int row,
            @Field("user_id") int user_id,
            @Field("type") String type,
            @Field("status") int status
    );

    /**
     * Whatever is passed as the parameter type reaches the server under the key psc_type. The path
     * get_omr_questions differs from the header-only get_omr_question only by its trailing s, and
     * this one sends user_id.
     */
    @FormUrlEncoded
    @POST("Ldc/get_omr_questions")
    Call<PracticeExamResponse> getLdcOmrQuestions(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("psc_type") String type
    );

    /**
     * Same arguments and response model as getLdcPrelimsTypes; only the path, Ldc/get_mains_types,
     * differs.
     */
    @FormUrlEncoded
    @POST("Ldc/get_mains_types")
    Call<MainCourseResponse> getLdcMainsTypes(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id

    );

    //Pq

    @FormUrlEncoded
    @POST("Question/get_pq_subwise_questions")
    Call<Pq_Questions_Response> getPqSubwiseQuestions(
            @Header("x-api-key") String apiKey,
            @Field("exam_id") String exam_id,
            @Field("year_id") String year_id,
            @Field("dist_id") String dist_id,
            @Field("sub_id") String sub_id,
            @Field("row") int row,
            @Field("user_id") int user_id
    );
    /**
     * All filter ids are Strings and go out as passed. Compared with getPqSubwiseQuestions, this
     * call omits sub_id and uses the path get_pq_questions; a null id drops that key from the
     * form.
     */
    @FormUrlEncoded
    @POST("Question/get_pq_questions")
    Call<Pq_Questions_Response> getPqQuestions(
            @Header("x-api-key") String apiKey,
            @Field("exam_id") String exam_id,
            @Field("year_id") String year_id,
            @Field("dist_id") String dist_id,
            @Field("row") int row,
            @Field("user_id") int user_id
    );

    /**
     * Sends exam_id, year_id and sub_id as Strings and reads Pq_Districts_Response.
     */
    @FormUrlEncoded
    @POST("Question/get_pq_district")
    Call<Pq_Districts_Response> getPqDistricts(
            @Header("x-api-key") String apiKey,
            @Field("exam_id") String exam_id,
            @Field("year_id") String year_id,
            @Field("sub_id") String sub_id
    );
    /**
     * Sends exam_id and sub_id as Strings and reads Pq_Year_Response; unlike getPqDistricts it
     * sends no year.
     */
    @FormUrlEncoded
    @POST("Question/get_pq_year")
    Call<Pq_Year_Response> getPqYears(
            @Header("x-api-key") String apiKey,
            @Field("exam_id") String exam_id,
            @Field("sub_id") String sub_id
    );
    /**
     * sub_id is a String while level is an int; both reach the form as text, so level 2 becomes
     * level=2.
     */
    @FormUrlEncoded
    @POST("Question/get_pq_exam")
    Call<Pq_Exam_Response> getPqExam(
            @Header("x-api-key") String apiKey,
            @Field("sub_id") String sub_id,
            @Field("level") int level
    );
    /**
     * Submits a finished session. time is a long, so values beyond the int range still encode, as
     * plain decimal text. The interface does not relate attend_qs, miss_qs, correct_ans and
     * wrong_ans, so keeping them consistent, for example 8 attended with 5 correct and 3 wrong, is
     * up to the caller.
     */
    @FormUrlEncoded
    @POST("Question/get_pq_practice_summary")
    Call<PracticeSummeryResponse> getPqPracticeSummary(
            @Header("x-api-key") String apiKey,
            @Field("id") int id,
            @Field("time") long time,
            @Field("attend_qs") int attend_qs,
            @Field("miss_qs") int miss_qs,
            @Field("correct_ans") int correct_ans,
            @Field("wrong_ans") int wrong_ans,
            @Field("exam_id") String exam_id,
            @Field("result") String result,
            @Field("exam_type") int exam_type,
            @Field("exam_name") String exam_name
    );
    /**
     * Uses the short keys exam, year and dist rather than the exam_id, year_id and dist_id of the
     * other Pq calls, so the same values must be sent under these names here.
     */
    @FormUrlEncoded
    @POST("Exams/get_pq_omr")
    Call<PracticeExamResponse> getPqOmrQuestions(
            @Header("x-api-key") String apiKey,
            @Field("exam") String exam,
            @Field("year") String year,
            @Field("dist") String dist
    );


    //Search
    @FormUrlEncoded
    @POST("Search/search_result")
    Call<Search_Response> searchResults(
            @Header("x-api-key") String apiKey,
            @Field("search") String search,
            @Field("row") int row,
            @Field("type") int type,
            @Field("institute_id") int institute_id

    );

    //Live class

    @FormUrlEncoded
    @POST("Question/get_today_link")
    Call<LiveClassResponse> getTodayLiveLink(
            @Header("x-api-key") String apiKey,
            @Field("institute_id") int institute_id
    );
    //vid
    @FormUrlEncoded
    @POST("Question/get_videos")
    Call<VideosResponse> getVideos(
            @Header("x-api-key") String apiKey,
            @Field("sub_id") int sub_id,
            @Field("course_id") int course_id,
            @Field("level_id") int level_id,
            @Field("user_id") int user_id
    );
    /**
     * The comment text is URL-encoded by Retrofit, so spaces, ampersands and non-ASCII characters
     * arrive intact. The reply type AddCommentResponse is separate from the CommentsResponse
     * returned by getVideoComments.
     */
    @FormUrlEncoded
    @POST("Question/video_comment")
    Call<AddCommentResponse> addVideoComment(
            @Header("x-api-key") String apiKey,
            @Field("video_id") int video_id,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id,
            @Field("comment") String comment
    );
    /**
     * Sends video_id and user_id and parses CommentsResponse; institute_id, which addVideoComment
     * sends, is not part of this request.
     */
    @FormUrlEncoded
    @POST("Question/get_video_comments")
    Call<CommentsResponse> getVideoComments(
            @Header("x-api-key") String apiKey,
            @Field("video_id") int video_id,
            @Field("user_id") int user_id
    );

    //bookmark
    @FormUrlEncoded
    @POST("Question/get_bookmark")
    Call<Bookmark_Response> getQuestionBookmark(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("type") int type,
            @Field("con_id") int con_id
    );
    /**
     * Sends exactly the same path and keys as getQuestionBookmark and parses the same
     * Bookmark_Response, so the two methods produce identical requests.
     */
    @FormUrlEncoded
    @POST("Question/get_bookmark")
    Call<Bookmark_Response> getQuestionBookmarkByType(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("type") int type,
            @Field("con_id") int con_id
    );

    /**
     * Sends user_id and an int type, and reads Bm_List_Response like getLearningBookmarkList.
     */
    @FormUrlEncoded
    @POST("Question/get_bookmark_list")
    Call<Bm_List_Response> getQuestionBookmarkList(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("type") int type
    );

//rank
    @FormUrlEncoded
    @POST("Question/rank_list")
    Call<RankListResponse> getRankList(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("exam_id") int exam_id

    );

    /**
     * Sends institute_id and type in addition to the user_id and exam_id that getRankList posts to
     * Question/rank_list; both parse RankListResponse.
     */
    @FormUrlEncoded
    @POST("Psc_exam/rank_list")
    Call<RankListResponse> getPscRankList(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("exam_id") int exam_id,
            @Field("institute_id") int institute_id,
            @Field("type") int type
    );

    // Current affairs

    @FormUrlEncoded
    @POST("Question/get_current_affair_date")
    Call<Current_Affairs_Response> getCurrentAffairsByDate(
            @Header("x-api-key") String apiKey,
            @Field("first_date") String first_date,
            @Field("second_date") String second_date,
            @Field("institute_id") int institute_id

    );

    /**
     * Sends a single id and parses CA_Quest_Response; getCurrentAffairsByDate sends date strings
     * and an institute id instead.
     */
    @FormUrlEncoded
    @POST("Question/get_current_affair_questions")
    Call<CA_Quest_Response> getCurrentAffairQuestions(
            @Header("x-api-key") String apiKey,
            @Field("id") int id
    );

    // question counts and questions

    @FormUrlEncoded
    @POST("Question/get_questions_count")
    Call<QuestionNumberResponse> getQuestionsCountByLevel(
            @Header("x-api-key") String apiKey,
            @Field("subject") int subject,
            @Field("level") int level,
            @Field("user_id") int user_id,
            @Field("type") int type,
            @Field("status") int status,
            @Field("institute_id") int institute_id
    );

    /**
     * Like getQuestionsCountByLevel plus course_id, which sits between user_id and type in the
     * form; all seven fields are ints.
     */
    @FormUrlEncoded
    @POST("Question/get_questions_count")
    Call<QuestionNumberResponse> getQuestionsCountByCourse(
            @Header("x-api-key") String apiKey,
            @Field("subject") int subject,
            @Field("level") int level,
            @Field("user_id") int user_id,
            @Field("course_id") int course_id,
            @Field("type") int type,
            @Field("status") int status,
            @Field("institute_id") int institute_id
    );

    /**
     * Sends only subject, type, psc_type and status, with no user_id or institute_id, unlike the
     * other count calls on this path.
     */
    @FormUrlEncoded
    @POST("Question/get_questions_count")
    Call<QuestionNumberResponse> getQuestionsCountByPscType(
            @Header("x-api-key") String apiKey,
            @Field("subject") int subject,
            @Field("type") int type,
            @Field("psc_type") String psc_type,
            @Field("status") int status
    );

    /**
     * Question/get_question, singular, is a different path from the get_questions_count calls.
     * This method sends status and parses Pq_Questions_Response, while getQuestionByLevel on the
     * same path sends user_id instead and parses QnAResponse.
     */
    @FormUrlEncoded
    @POST("Question/get_question")
    Call<Pq_Questions_Response> getQuestion(
            @Header("x-api-key") String apiKey,
            @Field("subject") int subject,
            @Field("level") int level,
            @Field("row") int row,
            @Field("status") int status
    );
    /**
     * Sends subject, level, row and user_id to Question/get_question and reads the reply as
     * QnAResponse.
     */
    @FormUrlEncoded
    @POST("Question/get_question")
    Call<QnAResponse> getQuestionByLevel(
            @Header("x-api-key") String apiKey,
            @Field("subject") int subject,
            @Field("level") int level,
            @Field("row") int row,
            @Field("user_id") int user_id
    );

    /**
     * Sends the fcm string with user_id. A null fcm drops that key, so the request then carries
     * only user_id.
     */
    @FormUrlEncoded
    @POST("Notification/fcm_update")
    Call<FcmUpdateResponse> updateFcmToken(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("fcm") String fcm
    );

    // Mobile Registration
    @FormUrlEncoded
    @POST("Mobile_reg/userRegx")
    Call<RegisterResponse> registerUser(
            @Header("x-api-key") String apiKey,
            @Field("id") int user_id,
            @Field("name") String name,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("pincode") String pincode,
            @Field("address") String address,
            @Field("institute_id") int institute_id,
            @Field("app_id") int app_id
    );

    // Mobile Login
    @FormUrlEncoded
    @POST("Mobile_reg/put_otp")
    Call<LoginResponse> sendOtp(
            @Header("x-api-key") String apiKey,
            @Field("mobile") String mobile
    );
    /**
     * Same single mobile key as sendOtp, posted to put_otp1 instead of put_otp; both parse
     * LoginResponse.
     */
    @FormUrlEncoded
    @POST("Mobile_reg/put_otp1")
    Call<LoginResponse> sendLoginOtpAlt(
            @Header("x-api-key") String apiKey,
            @Field("mobile") String mobile
    );
    /**
     * Posts the mobile number to Mobile_reg/call_otp under the same mobile key and reads
     * LoginResponse like the other send calls.
     */
    @FormUrlEncoded
    @POST("Mobile_reg/call_otp")
    Call<LoginResponse> sendCallOtp(
            @Header("x-api-key") String apiKey,
            @Field("mobile") String mobile
    );
    /**
     * Sends otp, number and app_id. The phone is keyed number here while the three send calls key
     * it mobile, so the same value has to go under a different name. The reply is OtpResponse, not
     * LoginResponse.
     */
    @FormUrlEncoded
    @POST("Mobile_reg/otp_check11")
    Call<OtpResponse> verifyOtp(
            @Header("x-api-key") String apiKey,
            @Field("otp") String otp,
            @Field("number") String number,
            @Field("app_id") int app_id
    );

    /**
     * Sends user_id and institute_id and parses NotificationResponse; the institute-scoped
     * getInstituteNotification uses a different path and model.
     */
    @FormUrlEncoded
    @POST("Notification/notifications_get")
    Call<NotificationResponse> getNotifications(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id
    );
    //home
    @FormUrlEncoded
    @POST("Question/get_home_data")
    Call<HomeResponse> getHomeData(
            @Header("x-api-key") String apiKey,
            @Field("id") int user_id,
            @Field("institute_id") int institute_id,
            @Field("tocken") String tocken
    );
    /**
     * The parameter is named institute_id, but the value goes out under the key id.
     */
    @FormUrlEncoded
    @POST("Question/get_institute_home")
    Call<MyInstiResponse> getInstituteHome(
            @Header("x-api-key") String apiKey,
            @Field("id") int institute_id
    );
    /**
     * Sends user_id and institute_id and reads SubjectsResponse; this and the other three video
     * and audio subject calls share both the field set and the model.
     */
    @FormUrlEncoded
    @POST("Video/get_inst_public_subjects_rankplus")
    Call<SubjectsResponse> getVideoPublicSubjectsRankPlus(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id
    );

    /**
     * Same fields and model as getVideoPublicSubjectsRankPlus; only the private path segment
     * differs.
     */
    @FormUrlEncoded
    @POST("Video/get_inst_private_subjects_rankplus")
    Call<SubjectsResponse> getVideoPrivateSubjectsRankPlus(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id
    );

    /**
     * Audio counterpart of the private video subject list, with the same two fields and
     * SubjectsResponse.
     */
    @FormUrlEncoded
    @POST("Audio/get_inst_private_subjects")
    Call<SubjectsResponse> getAudioPrivateSubjects(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id
    );

    /**
     * The four public and private video and audio listing calls send the same four fields in the
     * same order and all parse ClassResponse, so only the path decides which list comes back.
     */
    @FormUrlEncoded
    @POST("Video/get_inst_private_videos")
    Call<ClassResponse> getInstitutePrivateVideos(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id,
            @Field("sub_id") int sub_id,
            @Field("row") int row
    );
    /**
     * Audio private listing; same request shape as getInstitutePrivateVideos.
     */
    @FormUrlEncoded
    @POST("Audio/get_inst_private_audio")
    Call<ClassResponse> getInstitutePrivateAudio(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id,
            @Field("sub_id") int sub_id,
            @Field("row") int row
    );

    /**
     * Public video listing; sub_id and row come after the user and institute ids.
     */
    @FormUrlEncoded
    @POST("Video/get_inst_public_videos")
    Call<ClassResponse> getInstitutePublicVideos(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id,
            @Field("sub_id") int sub_id,
            @Field("row") int row
    );
    /**
     * Public audio listing, identical in fields and model to getInstitutePublicVideos.
     */
    @FormUrlEncoded
    @POST("Audio/get_inst_public_audio")
    Call<ClassResponse> getInstitutePublicAudio(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id,
            @Field("sub_id") int sub_id,
            @Field("row") int row
    );

    /**
     * Sends only user_id and institute_id, with no sub_id or row, and parses ClassResponse.
     */
    @FormUrlEncoded
    @POST("Video/get_inst_today_class")
    Call<ClassResponse> getInstituteTodayVideoClass(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id
    );
    /**
     * Audio counterpart of getInstituteTodayVideoClass, with the same two fields.
     */
    @FormUrlEncoded
    @POST("Audio/get_inst_today_class")
    Call<ClassResponse> getAudioTodayClass(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id
    );
    /**
     * Special video listing; same two-field request as the today-class calls.
     */
    @FormUrlEncoded
    @POST("Video/get_inst_special_videos")
    Call<ClassResponse> getInstituteSpecialVideos(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id
    );
    /**
     * Special audio listing; same two fields and ClassResponse.
     */
    @FormUrlEncoded
    @POST("Audio/get_inst_special_audio")
    Call<ClassResponse> getInstituteSpecialAudio(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id
    );
    /**
     * Audio public subject list; same fields and model as the other subject-list calls here.
     */
    @FormUrlEncoded
    @POST("Audio/get_inst_public_subjects")
    Call<SubjectsResponse> getAudioPublicSubjects(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id
    );

    /**
     * Sends institute_id alone and parses InstituteResponse.
     */
    @FormUrlEncoded
    @POST("Question/get_institute_profile")
    Call<InstituteResponse> getInstituteProfile(
            @Header("x-api-key") String apiKey,
            @Field("institute_id") int institute_id
    );
    /**
     * Sends id, institute_id and sub_id and parses MyInstiCapsuleResponse, a different model from
     * the CapsuleResponse returned by getCapsule.
     */
    @FormUrlEncoded
    @POST("Question/get_institute_capsule")
    Call<MyInstiCapsuleResponse> getInstituteCapsule(
            @Header("x-api-key") String apiKey,
            @Field("id") int id,
            @Field("institute_id") int institute_id,
            @Field("sub_id") int sub_id
    );

    /**
     * Sends one value under id and parses Myinsti_Notif_Response.
     */
    @FormUrlEncoded
    @POST("Question/get_institute_notification")
    Call<Myinsti_Notif_Response> getInstituteNotification(
            @Header("x-api-key") String apiKey,
            @Field("id") int id
    );

    /**
     * The parameter id is sent under the key album_id.
     */
    @FormUrlEncoded
    @POST("Question/get_institute_gallery")
    Call<MyInsti_Gallery_Response> getInstituteGallery(
            @Header("x-api-key") String apiKey,
            @Field("album_id") int id
    );

    /**
     * Here the parameter id is sent under the key institute_id, not album_id.
     */
    @FormUrlEncoded
    @POST("Question/get_institute_album")
    Call<MyInsti_Album_Response> getInstituteAlbum(
            @Header("x-api-key") String apiKey,
            @Field("institute_id") int id
    );

    /**
     * Sends subject, user_id and row and parses QnAResponse; getInstitutePqQuestions sends the
     * same form.
     */
    @FormUrlEncoded
    @POST("Question/get_institute_questions")
    Call<QnAResponse> getInstituteQuestions(
            @Header("x-api-key") String apiKey,
            @Field("subject") int subject,
            @Field("user_id") int user_id,
            @Field("row") int row
    );
   /**
    * Identical request to getInstituteQuestions, with the reply converted into
    * Pq_Questions_Response.
    */
   @FormUrlEncoded
    @POST("Question/get_institute_questions")
    Call<Pq_Questions_Response> getInstitutePqQuestions(
            @Header("x-api-key") String apiKey,
            @Field("subject") int subject,
            @Field("user_id") int user_id,
            @Field("row") int row
    );
    //today

    @FormUrlEncoded
    @POST("Question/today_exam")
    Call<TExamQuestResponse> getTodayExam(
            @Header("x-api-key") String apiKey,
            @Field("exam_id") int exam_id
    );
    /**
     * Test/today_exam sends omr_type as a String and user_id along with exam_id, whereas
     * getTodayExam on Question/today_exam sends only exam_id; both parse TExamQuestResponse.
     */
    @FormUrlEncoded
    @POST("Test/today_exam")
    Call<TExamQuestResponse> getTestTodayExam(
            @Header("x-api-key") String apiKey,
            @Field("exam_id") int exam_id,
            @Field("omr_type") String omr_type,
            @Field("user_id") int user_id
    );

    /**
     * Sends exam_id and user_id as ints and parses TExamQuestResponse.
     */
    @FormUrlEncoded
    @POST("Psc_exam/psc_exam_practice")
    Call<TExamQuestResponse> getPscExamPractice(
            @Header("x-api-key") String apiKey,
            @Field("exam_id") int exam_id,
            @Field("user_id") int user_id
    );
    /**
     * Adds district_id and institute_id to the Test variant's fields, with omr_type last.
     */
    @FormUrlEncoded
    @POST("Psc_exam/today_exam")
    Call<TExamQuestResponse> getPscTodayExam(
            @Header("x-api-key") String apiKey,
            @Field("exam_id") int exam_id,
            @Field("district_id") int district_id,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id,
            @Field("omr_type") String omr_type
    );

    /**
     * exam_id is a String here, while getTodayExam takes an int; both are sent as text.
     */
    @FormUrlEncoded
    @POST("Question/today_exam_practice")
    Call<TExamQuestResponse> getTodayExamPractice(
            @Header("x-api-key") String apiKey,
            @Field("exam_id") String exam_id
    );
    /**
     * Sends the same first nine fields as getTodayExamSummary, then district_id and institute_id;
     * the path ends in summaryx.
     */
    @FormUrlEncoded
    @POST("Psc_exam/get_today_exam_summaryx")
    Call<PracticeSummeryResponse> getPscTodayExamSummary(
            @Header("x-api-key") String apiKey,
            @Field("id") int id,
            @Field("time") long time,
            @Field("attend_qs") int attend_qs,
            @Field("miss_qs") int miss_qs,
            @Field("correct_ans") int correct_ans,
            @Field("wrong_ans") int wrong_ans,
            @Field("exam_id") int exam_id,
            @Field("result") String result,
            @Field("exam_type") int exam_type,
            @Field("district_id") int district_id,
            @Field("institute_id") int institute_id
    );
    /**
     * Test variant of the summary: it adds student_id as a String and omr_type after the nine
     * shared fields.
     */
    @FormUrlEncoded
    @POST("Test/get_today_exam_summaryx")
    Call<PracticeSummeryResponse> getTestTodayExamSummary(
            @Header("x-api-key") String apiKey,
            @Field("id") int id,
            @Field("time") long time,
            @Field("attend_qs") int attend_qs,
            @Field("miss_qs") int miss_qs,
            @Field("correct_ans") int correct_ans,
            @Field("wrong_ans") int wrong_ans,
            @Field("exam_id") int exam_id,
            @Field("result") String result,
            @Field("exam_type") int exam_type,
            @Field("student_id") String student_id,
            @Field("omr_type") String omr_type
    );

    /**
     * exam_id is a String and a second String, exam_id_o, follows exam_type; the path is
     * get_today_exam_summary_x1.
     */
    @FormUrlEncoded
    @POST("Question/get_today_exam_summary_x1")
    Call<PracticeSummeryResponse> getTodayExamSummaryX1(
            @Header("x-api-key") String apiKey,
            @Field("id") int id,
            @Field("time") long time,
            @Field("attend_qs") int attend_qs,
            @Field("miss_qs") int miss_qs,
            @Field("correct_ans") int correct_ans,
            @Field("wrong_ans") int wrong_ans,
            @Field("exam_id") String exam_id,
            @Field("result") String result,
            @Field("exam_type") int exam_type,
            @Field("exam_id_o") String exam_id_o
    );


    /**
     * The shared core of the summary calls. Example: time 125000L, attend_qs 10, miss_qs 2,
     * correct_ans 7, wrong_ans 3 encode as
     * time=125000&attend_qs=10&miss_qs=2&correct_ans=7&wrong_ans=3 after the id field.
     */
    @FormUrlEncoded
    @POST("Question/get_today_exam_summaryx")
    Call<PracticeSummeryResponse> getTodayExamSummary(
            @Header("x-api-key") String apiKey,
            @Field("id") int id,
            @Field("time") long time,
            @Field("attend_qs") int attend_qs,
            @Field("miss_qs") int miss_qs,
            @Field("correct_ans") int correct_ans,
            @Field("wrong_ans") int wrong_ans,
            @Field("exam_id") int exam_id,
            @Field("result") String result,
            @Field("exam_type") int exam_type
    );

    /**
     * Sends level alone and parses PracticeExamResponse.
     */
    @FormUrlEncoded
    @POST("Exams/get_practice_question")
    Call<PracticeExamResponse> getPracticeQuestion(
            @Header("x-api-key") String apiKey,
            @Field("level") int level

    );


    //today exam lists
    @FormUrlEncoded
    @POST("Exams/today_exam_list")
    Call<TExamListResponse> getTodayExamList(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id
    );

    /**
     * Takes a row in addition to the fields of getTodayExamList and parses ExpiredExamListResponse
     * instead of TExamListResponse.
     */
    @FormUrlEncoded
    @POST("Exams/today_exam_list_over")
    Call<ExpiredExamListResponse> getExpiredExamList(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id,
            @Field("row") int row
    );

    /**
     * Psc_exam list call with the same two fields as getTodayExamList, read into
     * AllKeralaExamResponse.
     */
    @FormUrlEncoded
    @POST("Psc_exam/today_exam_list")
    Call<AllKeralaExamResponse> getPscTodayExamList(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id
    );
    /**
     * Sends exam_id as a String; getPscSummarySub sends the same keys with an int exam_id, and
     * both parse PrSummerySubDetails_Response.
     */
    @FormUrlEncoded
    @POST("Exams/get_summary_sub")
    Call<PrSummerySubDetails_Response> getExamSummarySub(
            @Header("x-api-key") String apiKey,
            @Field("exam_id") String exam_id,
            @Field("parent_id") int parent_id,
            @Field("user_id") int user_id
    );

    /**
     * Sends exam_id and id and parses the same PrSummerySubDetails_Response model as
     * get_summary_sub.
     */
    @FormUrlEncoded
    @POST("Exams/get_summary_parent")
    Call<PrSummerySubDetails_Response> getExamSummaryParent(
            @Header("x-api-key") String apiKey,
            @Field("exam_id") String exam_id,
            @Field("id") int id

    );
    /**
     * Psc_exam counterpart of getExamSummaryParent: exam_id 12 as an int and "12" as a String
     * produce the same exam_id=12.
     */
    @FormUrlEncoded
    @POST("Psc_exam/get_summary_parent")
    Call<PrSummerySubDetails_Response> getPscSummaryParent(
            @Header("x-api-key") String apiKey,
            @Field("exam_id") int exam_id,
            @Field("id") int id

    );



    /**
     * Uses the keys exam, year and district, not exam_id, year_id and dist_id, and sends no
     * subject.
     */
    @FormUrlEncoded
    @POST("Question/get_questions_count")
    Call<QuestionNumberResponse> getQuestionsCountByExamFilter(
            @Header("x-api-key") String apiKey,
            @Field("exam") String exam,
            @Field("year") String year,
            @Field("district") String district,
            @Field("user_id") int user_id,
            @Field("type") int type,
            @Field("status") int status,
            @Field("institute_id") int institute_id

    );

    /**
     * Adds subject as a String to the exam-filter keys, but omits status.
     */
    @FormUrlEncoded
    @POST("Question/get_questions_count")
    Call<QuestionNumberResponse> getQuestionsCountByExamYear(
            @Header("x-api-key") String apiKey,
            @Field("exam") String exam,
            @Field("year") String year,
            @Field("district") String district,
            @Field("subject") String subject,
            @Field("user_id") int user_id,
            @Field("type") int type,
            @Field("institute_id") int institute_id

    );

    //performance

    @FormUrlEncoded
    @POST("Performance/performance")
    Call<Performance_Response> getPerformance(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("type") int type,
            @Field("ptype") int ptype
    );

    /**
     * Sends user_id, type and row and parses ExamHistoryResponse.
     */
    @FormUrlEncoded
    @POST("Performance/get_exam_list")
    Call<ExamHistoryResponse> getPerformanceExamList(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("type") int type,
            @Field("row") int row
    );

    /**
     * Same path family and model as getPerformanceExamList, plus institute_id, posted to
     * get_exam_list_old.
     */
    @FormUrlEncoded
    @POST("Performance/get_exam_list_old")
    Call<ExamHistoryResponse> getPerformanceExamListOld(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("type") int type,
            @Field("row") int row,
            @Field("institute_id") int institute_id
    );

    /**
     * type is a String here, unlike the int type of the other Performance calls; the reply is
     * ExamHistoryTypesResponse.
     */
    @FormUrlEncoded
    @POST("Performance/exam_history")
    Call<ExamHistoryTypesResponse> getPerformanceExamHistory(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id,
            @Field("type") String type
    );
    /**
     * Sends user_id and institute_id and parses ExamListResponse.
     */
    @FormUrlEncoded
    @POST("Question/exams_list")
    Call<ExamListResponse> getExamsList(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("institute_id") int institute_id
    );

    //summary
    @FormUrlEncoded
    @POST("Exams/get_summary_practice_exam")
    Call<PracticeSummeryResponse> getPracticeExamSummary(
            @Header("x-api-key") String apiKey,
            @Field("id") int id,
            @Field("time") long time,
            @Field("attend_qs") int attend_qs,
            @Field("miss_qs") int miss_qs,
            @Field("correct_ans") int correct_ans,
            @Field("wrong_ans") int wrong_ans,
            @Field("result") String result,
            @Field("exam_type") int exam_type,
            @Field("exam_id") String exam_id
    );

    // summary details
    @FormUrlEncoded
    @POST("Exams/get_summary_sub_details")
    Call<PrSummeryDetails_Response> getExamSummarySubDetails(
            @Header("x-api-key") String apiKey,
            @Field("exam_id") String exam_id,
            @Field("sub_id") int sub_id,
            @Field("user_id") int user_id

    );
    /**
     * Psc_exam counterpart of getExamSummarySubDetails, with an int exam_id.
     */
    @FormUrlEncoded
    @POST("Psc_exam/get_summary_sub_details")
    Call<PrSummeryDetails_Response> getPscSummarySubDetails(
            @Header("x-api-key") String apiKey,
            @Field("exam_id") int exam_id,
            @Field("sub_id") int sub_id,
            @Field("user_id") int user_id

    );
    /**
     * Sends exam_id, top_parent and id as ints and parses PrSummeryDetails_Response.
     */
    @FormUrlEncoded
    @POST("Psc_exam/get_summary_parent_details")
    Call<PrSummeryDetails_Response> getPscSummaryParentDetails(
            @Header("x-api-key") String apiKey,
            @Field("exam_id") int exam_id,
            @Field("top_parent") int top_parent,
            @Field("id") int id
    );
    /**
     * Exams variant of getPscSummaryParentDetails, with exam_id as a String.
     */
    @FormUrlEncoded
    @POST("Exams/get_summary_parent_details")
    Call<PrSummeryDetails_Response> getExamSummaryParentDetails(
            @Header("x-api-key") String apiKey,
            @Field("exam_id") String exam_id,
            @Field("top_parent") int top_parent,
            @Field("id") int id
    );
    /**
     * Sends exam_id and user_id and parses TExamHistory_Response.
     */
    @FormUrlEncoded
    @POST("Psc_exam/get_psc_exam_summary")
    Call<TExamHistory_Response> getPscExamSummary(
            @Header("x-api-key") String apiKey,
            @Field("exam_id") int exam_id,
            @Field("user_id") int user_id
    );
    /**
     * Same model as getPscExamSummary, but exam_id is a String and the path is under Exams.
     */
    @FormUrlEncoded
    @POST("Exams/get_today_exam_summary_test")
    Call<TExamHistory_Response> getTodayExamSummaryTest(
            @Header("x-api-key") String apiKey,
            @Field("exam_id") String exam_id,
            @Field("user_id") int user_id
    );
    /**
     * Int exam_id version of getExamSummarySub, with the same keys and model.
     */
    @FormUrlEncoded
    @POST("Psc_exam/get_summary_sub")
    Call<PrSummerySubDetails_Response> getPscSummarySub(
            @Header("x-api-key") String apiKey,
            @Field("exam_id") int exam_id,
            @Field("parent_id") int parent_id,
            @Field("user_id") int user_id
    );

    //skip
    @FormUrlEncoded
    @POST("Question/get_skipped_list")
    Call<UnAnswered_Response> getSkippedList(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("result") String result,
            @Field("exam_id") String exam_id
    );

    /**
     * Same keys as getSkippedList; exam_id is an int here and a String there.
     */
    @FormUrlEncoded
    @POST("Psc_exam/get_skipped_list")
    Call<UnAnswered_Response> getPscSkippedList(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("result") String result,
            @Field("exam_id") int exam_id
    );

    //correct ans

    @FormUrlEncoded
    @POST("Question/get_correct_ans_list")
    Call<CorrectAns_Response> getCorrectAnswerList(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("result") String result,
            @Field("exam_id") String exam_id
    );

    //wrong ans

    @FormUrlEncoded
    @POST("Question/get_wrong_ans_list")
    Call<WrongAns_Response> getQuestionWrongAnswerList(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("result") String result,
            @Field("exam_id") String exam_id
    );

    /**
     * Same keys as getQuestionWrongAnswerList, with an int exam_id, and parses WrongAns_Response.
     */
    @FormUrlEncoded
    @POST("Psc_exam/get_wrong_ans_list")
    Call<WrongAns_Response> getPscWrongAnswerList(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("result") String result,
            @Field("exam_id") int exam_id
    );
    //update
    @FormUrlEncoded
    @POST("Question/get_updates_list")
    Call<UpdateHistoryResponse> getUpdatesList(
            @Header("x-api-key") String apiKey,
            @Field("row") int row
    );
    //notes

    @FormUrlEncoded
    @POST("Question/get_notes")
    Call<NotesResponse> getNotes(
            @Header("x-api-key") String apiKey,
            @Field("subject") int subject,
            @Field("row") int row,
            @Field("status") int status,
            @Field("user_id") int user_id
    );

    /**
     * description is free text that Retrofit URL-encodes; type and con_id use the same keys as the
     * bookmark calls.
     */
    @FormUrlEncoded
    @POST("Question/question_issue_report")
    Call<Q_Issue_Response> reportQuestionIssue(
            @Header("x-api-key") String apiKey,
            @Field("user_id") int user_id,
            @Field("type") int type,
            @Field("con_id") int con_id,
            @Field("description") String description
    );

    //study materials

    @FormUrlEncoded
    @POST("Question/get_study_material")
    Call<StudyMaterialResponse> getStudyMaterial(
            @Header("x-api-key") String apiKey,
            @Field("institute_id") int institute_id,
            @Field("date") String date,
            @Field("user_id") int user_id,
            @Field("sub_id") int sub_id
    );
    //scert

    @FormUrlEncoded
    @POST("Question/get_scert")
    Call<SCERTResponse> getScertList(
            @Header("x-api-key") String apiKey,
            @Field("subject") int subject,
            @Field("class") int classNumber,
            @Field("row") int row,
            @Field("status") int status,
            @Field("user_id") int user_id
    );
    /**
     * Same path as getScertList but omits user_id and parses Pq_Questions_Response instead of
     * SCERTResponse; classNumber is sent under the key class.
     */
    @FormUrlEncoded
    @POST("Question/get_scert")
    Call<Pq_Questions_Response> getScertQuestions(
            @Header("x-api-key") String apiKey,
            @Field("subject") int subject,
            @Field("class") int classNumber,
            @Field("row") int row,
            @Field("status") int status
    );

    /**
     * Sends one answer string, URL-encoded, and parses Related_Response.
     */
    @FormUrlEncoded
    @POST("Question/answer_related")
    Call<Related_Response> getAnswerRelated(
            @Header("x-api-key") String apiKey,
            @Field("answer") String answer
    );

    //capsule

    @FormUrlEncoded
    @POST("Question/get_capsule")
    Call<CapsuleResponse> getCapsule(
            @Header("x-api-key") String apiKey,
            @Field("subject") int subject,
            @Field("status") int status,
            @Field("institute_id") int institute_id,
            @Field("row") int row,
            @Field("user_id") int user_id
    );

}
