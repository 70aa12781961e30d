/* Stand-in for the RongCloud IM kit (not served by any registry): a plain file picker. It lists a folder
 * (the external storage, or the app's files when there is none); a folder opens, a file toggles its
 * selection, and "发送" returns the selected files as a HashSet<FileInfo> under "sendSelectedFiles". */
package io.rong.imkit.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.model.FileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class FileManagerActivity extends Activity {

    public static final String EXTRA_SELECTED = "sendSelectedFiles";

    private final HashSet<FileInfo> selected = new HashSet<>();
    private final List<File> files = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView pathView;
    private File folder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pathView = new TextView(this);
        root.addView(pathView);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File file = files.get(position);
                if (file.isDirectory()) {
                    show(file);
                } else {
                    FileInfo info = new FileInfo(file);
                    if (!selected.remove(info)) {
                        selected.add(info);
                    }
                    show(folder);
                }
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_SELECTED, selected));
                finish();
            }
        });
        root.addView(send);
        setContentView(root);
        File start = Environment.getExternalStorageDirectory();
        show(start != null && start.isDirectory() ? start : getFilesDir());
    }

    private void show(File dir) {
        folder = dir;
        pathView.setText(dir.getAbsolutePath());
        files.clear();
        File[] children = dir.listFiles();
        if (children != null) {
            Arrays.sort(children);
            files.addAll(Arrays.asList(children));
        }
        adapter.clear();
        for (File file : files) {
            String mark = file.isDirectory() ? "/" : selected.contains(new FileInfo(file)) ? "  ✓" : "";
            adapter.add(file.getName() + mark);
        }
    }

    @Override
    public void onBackPressed() {
        File parent = folder == null ? null : folder.getParentFile();
        if (parent != null && parent.canRead() && !folder.equals(Environment.getExternalStorageDirectory())) {
            show(parent);
        } else {
            super.onBackPressed();
        }
    }
}
