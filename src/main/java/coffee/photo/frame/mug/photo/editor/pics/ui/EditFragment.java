/*
 * Shows one adjustment control chosen by the "type_edit" argument: a seek bar for types 1–6, 9 and
 * 10, plus a horizontal picker of scratch or overlay items for types 7 and 8. onCreateView reads
 * the arguments, findViews binds the views and builds the adapters and three reusable broadcast
 * intents, and setupEdit sets the bar's range, label and starting value. Each change is sent out
 * at once as a broadcast, so the receiving screen previews it live. The opening value and path are
 * kept so the exit button can broadcast them again to undo, while the ok button just closes and
 * keeps what was sent.
 */
package coffee.photo.frame.mug.photo.editor.pics.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.pics.adapter.OverlayAdapter;
import coffee.photo.frame.mug.photo.editor.pics.adapter.ScratchAdapter;

public class EditFragment extends Fragment implements View.OnClickListener, OverlayAdapter.OnClickListener, ScratchAdapter.OnClickListener {

    /**
     * Edit kind from the arguments, 1 to 10. It picks the bar range and label in setupEdit and the
     * label formula in the listener, and it is sent with each process broadcast.
     */
    private int type;
    private TextView tvProgress;
    private RecyclerView rcvScratch;
    private SeekBar seekBar;
    private ImageView imgExit;
    private TextView tvNameEdit;
    private ImageView imgOk;
    private ScratchAdapter scratchAdapter;
    private OverlayAdapter overlayAdapter;
    private Intent intent;
    /**
     * Path of the scratch or overlay item last picked, compared with pathOld on exit to decide
     * whether the original must be broadcast again. Both start empty and are read from the
     * arguments only for types 7 and 8.
     */
    private String pathNew = "";
    private String pathOld = "";
    private Intent intentScratch;
    private Intent intentOverlay;
    /**
     * Index of the item selected when the fragment opened. Item taps never change it, so an exit
     * restore sends this original index.
     */
    private int position = -1;
    /**
     * Current raw bar value. processDefault keeps the opening value so exit can tell whether the
     * bar moved.
     */
    private int process = 0;
    private int processDefault = 0;
    /**
     * Updates the label while dragging and broadcasts only when the finger lifts, so the receiver
     * gets one update per gesture rather than one per step.
     */
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Programmatic setProgress calls from setupEdit are skipped here, so the label set
            // there stays until the user drags.
            if (fromUser) {
                process = progress;
                // Types 1, 2, 3 and 5 centre a 0–100 bar on zero, so progress 30 shows -20%. Type
                // 4 centres a 0–200 bar, so progress 150 shows 50%. Types 6 and 10 show the raw
                // value. Types 7 and 8 have no case because their label is hidden.
                switch (type) {
                    case 1:
                        tvProgress.setText("" + (process - 50) + "%");
                        break;
                    case 2:
                        tvProgress.setText("" + (process - 50) + "%");
                        break;
                    case 3:
                        tvProgress.setText("" + (process - 50) + "%");
                        break;
                    case 4:
                        tvProgress.setText("" + (process - 100) + "%");
                        break;
                    case 5:
                        tvProgress.setText("" + (process - 50) + "%");
                        break;
                    case 6:
                        tvProgress.setText("" + process + "%");
                        break;
                    case 9:
                        // Maps 0–80 in steps of 100: progress 0 shows 2000K, 40 shows 6000K and 80
                        // shows 10000K.
                        tvProgress.setText("" + (2000 + (process * 100)) + "K");
                        break;
                    case 10:
                        tvProgress.setText("" + (process) + "%");
                        break;
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The same intent object is reused, so these puts replace the previous extras. The raw
            // bar value is sent, not the label text.
            intent.putExtra("send_process", process);
            intent.putExtra("type_edit", type);
            getActivity().sendBroadcast(intent);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pe_fragment_edit, container, false);
        // The caller must supply arguments with type_edit and process. A missing int reads as 0.
        type = getArguments().getInt("type_edit");
        process = getArguments().getInt("process");
        processDefault = getArguments().getInt("process");
        // Only the picker types carry a path and position. For other types, pathOld and pathNew
        // stay empty and position stays -1.
        if (type == 7 || type == 8) {
            pathNew = getArguments().getString("scratch_path");
            pathOld = getArguments().getString("scratch_path");
            position = getArguments().getInt("scratch_position");
        }

        // findViews must run before the listener is attached and before setupEdit, which uses the
        // views, adapters and intents it creates.
        findViews(view);
        seekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        setupEdit();

        return view;
    }

    private void findViews(View view) {
        tvProgress = (TextView) view.findViewById(R.id.tvProgress);
        rcvScratch = (RecyclerView) view.findViewById(R.id.rcvScratch);
        seekBar = (SeekBar) view.findViewById(R.id.seekBar);
        imgExit = (ImageView) view.findViewById(R.id.imgExit);
        tvNameEdit = (TextView) view.findViewById(R.id.tvNameEdit);
        imgOk = (ImageView) view.findViewById(R.id.imgOk);
        scratchAdapter = new ScratchAdapter(getActivity(), this);
        overlayAdapter = new OverlayAdapter(getActivity(), this);
        imgExit.setOnClickListener(this);
        imgOk.setOnClickListener(this);
        // Receivers must register for these exact action strings, spelled as written.
        intent = new Intent("broardcast_send_process");
        intentScratch = new Intent("broadcast_send_scratch");
        intentOverlay = new Intent("broadcast_send_overlay");
    }


    /**
     * Labels are set directly here because the posted setProgress calls report fromUser as false,
     * so the listener would not update them.
     */
    private void setupEdit() {
        switch (type) {
            case 1:
                seekBar.setMax(100);
                tvProgress.setText("" + (process - 50) + "%");
                // setProgress is posted to run on the UI thread after onCreateView returns, rather
                // than immediately.
                seekBar.post(new Runnable() {
                    @Override
                    public void run() {
                        seekBar.setProgress(process);
                    }
                });
                tvNameEdit.setText("Exposure");
                break;
            case 2:
                seekBar.setMax(100);
                tvProgress.setText("" + (process - 50) + "%");
                seekBar.post(new Runnable() {
                    @Override
                    public void run() {
                        seekBar.setProgress(process);
                    }
                });
                tvNameEdit.setText("Brightness");
                break;
            case 3:
                seekBar.setMax(100);
                tvProgress.setText("" + (process - 50) + "%");
                seekBar.post(new Runnable() {
                    @Override
                    public void run() {
                        seekBar.setProgress(process);
                    }
                });
                tvNameEdit.setText("Contrast");
                break;
            case 4:
                seekBar.setMax(200);
                tvProgress.setText("" + (process - 100) + "%");
                seekBar.post(new Runnable() {
                    @Override
                    public void run() {
                        seekBar.setProgress(process);
                    }
                });
                tvNameEdit.setText("Saturation");
                break;
            case 5:
                seekBar.setMax(100);
                tvProgress.setText("" + (process - 50) + "%");
                seekBar.post(new Runnable() {
                    @Override
                    public void run() {
                        seekBar.setProgress(process);
                    }
                });
                tvNameEdit.setText("Sharpen");
                break;
            case 6:
                seekBar.setMax(100);
                // Vignette shows the raw value, so progress 70 reads 70%.
                tvProgress.setText("" + (process) + "%");
                seekBar.post(new Runnable() {
                    @Override
                    public void run() {
                        // The bar is moved to 50 first and then to the stored value within one
                        // posted run. When the stored value is 50, the second call leaves it
                        // unchanged.
                        seekBar.setProgress(50);
                        seekBar.setProgress(process);
                    }
                });
                tvNameEdit.setText("Vignette");
                break;
            case 7:
                tvProgress.setVisibility(View.GONE);
                rcvScratch.setVisibility(View.VISIBLE);
                rcvScratch.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                rcvScratch.setAdapter(scratchAdapter);
                // Highlights the item that was active on opening, and the posted scroll brings it
                // into view once the list is laid out.
                scratchAdapter.setSelected(position);
                rcvScratch.post(new Runnable() {
                    @Override
                    public void run() {
                        rcvScratch.scrollToPosition(position);
                    }
                });
                // The bar is still set up for scratch, over 0–100, though its label is hidden.
                seekBar.setMax(100);
                seekBar.post(new Runnable() {
                    @Override
                    public void run() {
                        seekBar.setProgress(process);
                    }
                });
                tvNameEdit.setText("Scratch");
                break;
            case 8:
                tvProgress.setVisibility(View.GONE);
                rcvScratch.setVisibility(View.VISIBLE);
                rcvScratch.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                rcvScratch.setAdapter(overlayAdapter);
                overlayAdapter.setSelected(position);
                rcvScratch.post(new Runnable() {
                    @Override
                    public void run() {
                        rcvScratch.scrollToPosition(position);
                    }
                });
                // Overlay uses a 0–255 range instead of 0–100.
                seekBar.setMax(255);
                seekBar.post(new Runnable() {
                    @Override
                    public void run() {
                        seekBar.setProgress(process);
                    }
                });
                tvNameEdit.setText("Overlay");
                break;
            case 9:
                seekBar.setMax(80);
                tvProgress.setText("" + (2000 + (process * 100)) + "K");
                seekBar.post(new Runnable() {
                    @Override
                    public void run() {
                        seekBar.setProgress(process);
                    }
                });
                tvNameEdit.setText("Temperature");
                break;
            case 10:
                seekBar.setMax(100);
                tvProgress.setText("" + (process) + "%");
                seekBar.post(new Runnable() {
                    @Override
                    public void run() {
                        seekBar.setProgress(50);
                        seekBar.setProgress(process);
                    }
                });
                tvNameEdit.setText("Highlight");
                break;

        }
    }

    @Override
    public void onClick(View view) {
        // Exit undoes live changes by rebroadcasting only the opening values that differ, so an
        // untouched edit sends nothing.
        if (view == imgExit) {
            if (process != (processDefault)) {
                intent.putExtra("send_process", processDefault);
                intent.putExtra("type_edit", type);
                getActivity().sendBroadcast(intent);
            }
            if (type == 7) {
                // pathOld must be non-null for this comparison. It comes from the scratch_path
                // argument.
                if (!pathOld.equals(pathNew)) {
                    intentScratch.putExtra("scratch_path", pathOld);
                    intentScratch.putExtra("scratch_position", position);
                    getActivity().sendBroadcast(intentScratch);
                }
            }
            if (type == 8) {
                if (!pathOld.equals(pathNew)) {
                    intentOverlay.putExtra("overlay_path", pathOld);
                    intentOverlay.putExtra("overlay_position", position);
                    getActivity().sendBroadcast(intentOverlay);
                }
            }
        } else if (view != imgOk) {
            return;
        }
        // Ok pops without broadcasting, because each change was already sent while editing.
        getFragmentManager().popBackStack();
    }

    @Override
    public void onClickItemOverlay(int position, String path) {
        // Recording the path lets exit know a restore is needed. The tap is broadcast at once with
        // the tapped index, under the overlay keys rather than the scratch keys.
        pathNew = path;
        intentOverlay.putExtra("overlay_path", path);
        intentOverlay.putExtra("overlay_position", position);
        getActivity().sendBroadcast(intentOverlay);
    }

    @Override
    public void onClickItemScatch(int position, String path) {
        // Same as the overlay path, but sent on the scratch intent with scratch_path and
        // scratch_position keys.
        pathNew = path;
        intentScratch.putExtra("scratch_path", path);
        intentScratch.putExtra("scratch_position", position);
        getActivity().sendBroadcast(intentScratch);
    }
}
