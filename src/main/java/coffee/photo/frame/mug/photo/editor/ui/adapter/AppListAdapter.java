/*
 * Lists promoted apps (AllApp), each with an icon, a banner image, a name and a description. Both
 * images load through Glide from URLs built from the CipherClient.updatekey() prefix, an
 * "image/icon/" or "image/native/" folder, and the app's file name. Tapping the row or the install
 * button opens the market details URI for the app id, but only when some installed activity can
 * handle it.
 */
package coffee.photo.frame.mug.photo.editor.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import coffee.photo.frame.mug.photo.editor.AppConst;
import coffee.photo.frame.mug.photo.editor.Model.AllApp;
import coffee.photo.frame.mug.photo.editor.R;

import com.bumptech.glide.Glide;

import java.util.List;

import net.idik.lib.cipher.so.CipherClient;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.MyViewHolder> {
    /**
     * An inner, non-static class, so it can read the outer context to load the button font from
     * assets each time a holder is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView appIcon;
        TextView appNameText;
        TextView appDescText;
        Button installButton;
        ImageView appImage;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            appIcon = (ImageView)itemView.findViewById(R.id.imgappicon);
            appImage = (ImageView)itemView.findViewById(R.id.imgapp);
            appNameText = (TextView)itemView.findViewById(R.id.txtappname);
            appDescText = (TextView)itemView.findViewById(R.id.txtappdesc);
            installButton = (Button)itemView.findViewById(R.id.btninstall);
            // context must already be set when holders are created; the constructor assigns it
            // before RecyclerView asks for any.
            installButton.setTypeface(Typeface.createFromAsset(context.getAssets(), AppConst.FONT1));
        }
    }
    List<AllApp> apps;
    Context context;

    public AppListAdapter(Context context, List<AllApp> apps){
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Example: if getIcon() returns "a.png", the URL is the updatekey() prefix followed by
        // "image/icon/a.png"; the banner uses "image/native/" the same way.
        Glide.with(context).load(CipherClient.updatekey()+"image/icon/"+apps.get(position).getIcon()).into(holder.appIcon);
        Glide.with(context).load(CipherClient.updatekey()+"image/native/"+apps.get(position).getNativeImage()).into(holder.appImage);
        holder.appNameText.setText(apps.get(position).getAppName());
        holder.appDescText.setText(apps.get(position).getDescription());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id="+apps.get(position).getAppId()));
                final PackageManager pm = context.getPackageManager();
                // Without this check, startActivity would throw ActivityNotFoundException on a
                // device that has no store app. With it, the tap does nothing there.
                final List<ResolveInfo> matches = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (matches.size() >= 1) {
                    context.startActivity(intent);
                }
            }
        });

        // Does the same as the row click, so either target opens the listing.
        holder.installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id="+apps.get(position).getAppId()));
                final PackageManager pm = context.getPackageManager();
                final List<ResolveInfo> matches = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (matches.size() >= 1) {
                    context.startActivity(intent);
                }
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.all_app_list,viewGroup,false));
    }
}
