// Stand-in for net.margaritov.preference.colorpicker.ColorPickerDialog (ColorPickerPreference):
// hue, saturation, value and alpha bars over a preview; OK reports the colour to the listener.
package net.margaritov.preference.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Builds a colour chooser from four seek bars (hue 0 to 360, saturation and value 0 to 100, alpha
 * 0 to 255) over a preview strip that redraws on every bar change. Only OK stores and reports the
 * bar colour, and each start resets the bars to the stored colour, so Cancel discards changes.
 * Hiding the alpha bar pins alpha at 255. Opaque red, for example, shows as hue 0, saturation 100,
 * value 100.
 */
public class ColorPickerDialog extends AlertDialog implements SeekBar.OnSeekBarChangeListener {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    private final View preview;
    private final SeekBar hueBar;
    private final SeekBar saturationBar;
    private final SeekBar valueBar;
    private final SeekBar alphaBar;
    private final TextView alphaLabel;
    private OnColorChangedListener listener;
    // The colour last reported; the bars start from it each time the dialog opens.
    private int color;

    public ColorPickerDialog(Context context, int initialColor) {
        super(context);
        color = initialColor;

        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        preview = new View(context);
        layout.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, padding * 3));
        hueBar = addBar(context, layout, "Hue", 360);
        saturationBar = addBar(context, layout, "Saturation", 100);
        valueBar = addBar(context, layout, "Value", 100);
        alphaLabel = addLabel(context, layout, "Alpha");
        alphaBar = addBar(context, layout, null, 255);
        setView(layout);

        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                color = barColor();
                if (listener != null) {
                    listener.onColorChanged(color);
                }
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
        showColor(color);
    }

    public void setAlphaSliderVisible(boolean visible) {
        alphaLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
        alphaBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!visible) {
            alphaBar.setProgress(255);
        }
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        showColor(color);
    }

    private TextView addLabel(Context context, LinearLayout layout, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        layout.addView(label);
        return label;
    }

    private SeekBar addBar(Context context, LinearLayout layout, String label, int max) {
        if (label != null) {
            addLabel(context, layout, label);
        }
        SeekBar bar = new SeekBar(context);
        bar.setMax(max);
        layout.addView(bar);
        return bar;
    }

    private void showColor(int argb) {
        float[] hsv = new float[3];
        Color.colorToHSV(argb, hsv);
        // Listeners are attached after the bars are set, so setting them does not redraw
        // the preview from half-set values.
        hueBar.setOnSeekBarChangeListener(null);
        saturationBar.setOnSeekBarChangeListener(null);
        valueBar.setOnSeekBarChangeListener(null);
        alphaBar.setOnSeekBarChangeListener(null);
        hueBar.setProgress(Math.round(hsv[0]));
        saturationBar.setProgress(Math.round(hsv[1] * 100));
        valueBar.setProgress(Math.round(hsv[2] * 100));
        alphaBar.setProgress(alphaBar.getVisibility() == View.VISIBLE ? Color.alpha(argb) : 255);
        hueBar.setOnSeekBarChangeListener(this);
        saturationBar.setOnSeekBarChangeListener(this);
        valueBar.setOnSeekBarChangeListener(this);
        alphaBar.setOnSeekBarChangeListener(this);
        preview.setBackgroundColor(barColor());
    }

    private int barColor() {
        float[] hsv = {hueBar.getProgress(), saturationBar.getProgress() / 100f, valueBar.getProgress() / 100f};
        return Color.HSVToColor(alphaBar.getProgress(), hsv);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        preview.setBackgroundColor(barColor());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
