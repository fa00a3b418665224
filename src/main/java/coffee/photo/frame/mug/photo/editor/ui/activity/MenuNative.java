/*
 * Loads the list of frame categories from the remote service with Volley and shows a loading
 * indicator until a reply or error arrives. It mixes Facebook NativeAd objects into that list and
 * gives the result to FramesAdapter on the activity's RecyclerView. MenuActivity.onCreate creates
 * it once through the static factory. The constructor binds views from the activity's decor view
 * and starts the fetch at once, so the layout and MenuActivity.sharedPref must be set first. The
 * click and data-listener methods have empty bodies.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import coffee.mady.networklibs.core.model.PhotoFrames;
import coffee.photo.frame.mug.photo.editor.Constant;
import coffee.photo.frame.mug.photo.editor.Model.FrameCategory;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.myinterface.OnCustomClickListener;
import coffee.photo.frame.mug.photo.editor.ui.adapter.FramesAdapter;
import coffee.util.UtilLib;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.NativeAd;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuNative implements View.OnClickListener, OnCustomClickListener, PhotoFrameActivity.PhotoFramActivityListener {

    private final static String TAG = "MenuNative";

    /**
     * Serves as the context for system services, the loading indicator, the ads, the request queue
     * and the adapter.
     */
    private MenuActivity menuActivity;

    /**
     * All the work happens during construction; MenuActivity does not keep the returned object.
     */
    public static MenuNative handlerMenuNative(MenuActivity menuActivity) {
        return new MenuNative(menuActivity);
    }

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * recycler_view is bound here, before fetchFrameData runs, so setFrames can use it when the
     * reply arrives.
     */
    private MenuNative(final MenuActivity menuActivity) {
        this.menuActivity = menuActivity;

        // init Butter Knife
        ButterKnife.bind(this, menuActivity.getWindow().getDecorView());

        MenuActivity.sharedPref.getBoolean("rate", false);
        fetchFrameData();
    }


    /**
     * Returns true whenever any active network is reported, without checking whether it is
     * actually connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) menuActivity.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null);
    }


    @Override
    public void OnCustomClick(View view, MotionEvent motionEvent) {
        // Routes custom clicks to the same handler as ordinary clicks.
        onClick(view);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onDataRecived(List<PhotoFrames> response) {
    }


    /**
     * The URL is Constant.URL plus the query, with the package name as app_id, so package "a.b"
     * ends in "action=get_frame_list&app_id=a.b". The loading indicator shown here is hidden in
     * both the success and the error listener.
     */
    public void fetchFrameData() {

        UtilLib.getInstance().showLoading(menuActivity);

        String url = Constant.URL + "action=get_frame_list&app_id=" + menuActivity.getPackageName();
        StringRequest stringRequest = new StringRequest(url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String json) {
                        UtilLib.getInstance().hideLoading();
                        // An empty or malformed reply lists nothing, as an error does.
                        FrameCategory[] items = null;
                        try {
                            String data = UtilLib.getInstance().getData(json);
                            Gson gson = new Gson();
                            items = gson.fromJson(data, FrameCategory[].class);
                        } catch (RuntimeException e) {
                        }
                        if (items == null) {
                            return;
                        }
                        List<FrameCategory> itemList = new ArrayList<>(Arrays.asList(items));
                        List<Object> newList = new ArrayList<>();
                        // Inserts an ad before each even index except 0, which puts one ad after
                        // every pair. Five categories A to E give A B ad C D ad E, which is two
                        // ads.
                        for (int i = 0; i < itemList.size(); i++) {
                            if (i % 2 == 0 && i != 0) {
                                NativeAd nativeAd =
                                        new NativeAd(menuActivity, menuActivity.getResources().getString(R.string.KEY_FACEBOOK_NATIVE));
                                newList.add(nativeAd);
                            }
                            newList.add(itemList.get(i));
                        }
                        setFrames(newList);

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                UtilLib.getInstance().hideLoading();
                System.out.println(error);
            }
        });
        // Each call creates a new request queue, stopped once its one request is done.
        final RequestQueue queue = Volley.newRequestQueue(menuActivity);
        queue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
            @Override
            public void onRequestFinished(Request<Object> request) {
                queue.stop();
            }
        });
        queue.add(stringRequest);

    }

    /**
     * Each call builds a new vertical layout manager and adapter and replaces the previous ones.
     * The list mixes FrameCategory and NativeAd entries, and FramesAdapter receives both.
     */
    public void setFrames(List<Object> frameCategories) {
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(menuActivity, LinearLayoutManager.VERTICAL, false);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        FramesAdapter framesAdapter = new FramesAdapter(menuActivity, frameCategories);
        recycler_view.setAdapter(framesAdapter);
    }

}
