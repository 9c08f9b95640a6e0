/*
 * A settings screen with three rows: decode, definition and background blur. Each row cycles
 * through the same option list, either by its on-screen arrow buttons or by D-pad left and right
 * while the row has focus. onCreate runs the integrity and environment checks, binds the views and
 * listeners, then loads the stored selections into the rows' labels. Because the labels hold the
 * current choices, every handler finds its index by matching the shown text. Decode and definition
 * are saved when Back is released, and blur is saved and broadcast in onDestroy if it changed.
 */
package com.garmerio.video.activity;

import android.content.Intent;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brasarel.project.ApkEditorLoader;
import com.umeng.analytics.MobclickAgent;

import app.security.AppInitializer;
import app.security.SecurityChecker;

import jinri.player.cn.R;

public class OtherActivity extends BaseActivity {

	/**
	 * Option labels shared by all three rows. They are filled in loadSettings, which runs during
	 * onCreate, before any click or key event can reach the listeners that index into this array.
	 */
	private String[] optionValues;
	private String[] tvliveServers;

	private RelativeLayout decodeRow;
	private RelativeLayout definitionRow;
	private RelativeLayout bgBlurRow;
	
	/**
	 * The blur label as loaded from preferences, taken before any user change. onDestroy compares
	 * the final label with it to decide whether to save and broadcast.
	 */
	private String savedBgBlurValue;
	
	private TextView decodeText;
	private TextView definitionText;
	private TextView bgBlurText;
	
	private ImageButton decodeLeftArrow;
	private ImageButton decodeRightArrow;
	private ImageButton definitionLeftArrow;
	private ImageButton definitionRightArrow;
	private ImageButton bgBlurLeftArrow;
	private ImageButton bgBlurRightArrow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ApkEditorLoader.load(this);
		setContentView(R.layout.layout_setting_other);


		ApkEditorLoader.load(OtherActivity.this);
		// A tampering result ends the process here, before the environment checks below run.
		if (SecurityChecker.isTampered(OtherActivity.this)) {
			Process.killProcess(Process.myPid());
		}
		// Setup continues only when none of the four environment checks fires. Otherwise control
		// reaches the killProcess call after this block.
		if (!AppInitializer.isDebugged() && !AppInitializer.isEmulator() && !AppInitializer.isHooked() && !AppInitializer.isRooted()) {
			SecurityChecker.verifyAppName(getString(R.string.app_name));
			AppInitializer.initialize();
			findViewById(R.id.setting_other).setBackgroundResource(R.drawable.video_details_bg);
			// Views must be bound before loadSettings, because loadSettings writes into the
			// TextViews that bindViews looks up.
			setupViews();
			loadSettings();
			return;
		}
		Process.killProcess(Process.myPid());
	}

	private static short[] encodedShorts = {8051, 8044, 8057, 8050, 8003, 8046, 8053, 8050, 8059, 1963, 1972, 1953, 1962, 1947, 1953, 1954, 1954, 1959, 1965, 1953, 1962, 1959, 1981, 6307, 6332, 6313, 6306, 6291, 6318, 6304, 6329, 6334, 824, 807, 818, 825, 776, 805, 830, 825, 816, 4175, 4176, 4165, 4174, 4223, 4165, 4166, 4166, 4163, 4169, 4165, 4174, 4163, 4185, -24290, -24319, -24300, -24289, -24274, -24301, -24291, -24316, -24317, -22104, -22108, -22106, -22043, -22109, -22097, -22043, -22104, -22109, -22102, -22107, -22100, -22098, -22084, -22102, -22105, -22105, -22085, -22102, -22085, -22098, -22087, -20613, -20627, -20640, -20640, -20612, -20627, -20612, -20631, -20610, -20662, -20635, -20640, -20631, -20670, -20627, -20639, -20631, -7299, -7354, -7334, -7337, -7360, -7309, -7343, -7354, -7333, -7356, -7333, -7354, -7349, -17872, -17909, -17897, -17894, -17907, -17858, -17892, -17909, -17898, -17911, -17898, -17909, -17914};

	/**
	 * Builds a string of end minus offset chars. It XORs each entry of encodedShorts, from offset
	 * up to but not including end, with seed and truncates the result to a 16-bit char, so
	 * decodeString(0, 9, seed) yields 9 chars. An end below offset gives a negative array size and
	 * throws, and a range past the table throws an index error.
	 */
	static String decodeString(int offset, int end, int seed) {
		char[] chars = new char[end-offset];
		for (int i = 0; i < end-offset; i++) {
			chars[i] = (char)(encodedShorts[offset + i] ^ seed);
		}
		return new String(chars);
	}

	private void loadSettings() {
		optionValues = getResources().getStringArray(R.array.setting_turn_off);
		tvliveServers = getResources().getStringArray(R.array.setting_tvlive_server);
		
		// With nothing stored, decode and definition fall back to the first option and blur to the
		// second. The option array therefore needs at least two entries, or this method throws.
		String defDecodeText = preferences.getString(decodeString(0, 9, 7964), optionValues[0]);
		String defDefinitionText = preferences.getString(decodeString(9, 23, 1988), optionValues[0]);
		String defBgBlurText = preferences.getString(decodeString(23, 32, 6348), optionValues[1]);
		
		savedBgBlurValue = defBgBlurText;

		decodeText.setText(defDecodeText);
		definitionText.setText(defDefinitionText);
		bgBlurText.setText(defBgBlurText);
	}
	
	/**
	 * apply updates the in-memory preferences at once and writes to disk in the background. This
	 * differs from the synchronous commit in saveDisplayTexts.
	 */
	private void saveSetting(String setting, String value) {
		Editor editor = preferences.edit();
		editor.putString(setting, value).apply();
	}
	
	private void saveDisplayTexts() {
		// persist the decode and definition selections
		Editor editor = preferences.edit();
		// Blur is left out here because onDestroy saves it. commit blocks until the write is done,
		// so these values are stored before onKeyUp calls finish.
		editor.putString(decodeString(32, 41, 855), (String)decodeText.getText());
		editor.putString(decodeString(41, 55, 4128), (String)definitionText.getText());
		editor.commit();
	}

	/**
	 * Looks up the three rows, their value labels and their left and right arrow buttons. The
	 * listeners and loadSettings all use these fields, so this must run before either of them.
	 */
	protected void bindViews() {
		decodeRow = findViewById(R.id.other_setting_content_decode);
		definitionRow = findViewById(R.id.other_setting_content_definition);
		bgBlurRow = findViewById(R.id.other_setting_bgblur_rl);

		decodeText = findViewById(R.id.other_setting_content_decode_text);
		definitionText = findViewById(R.id.other_setting_content_definition_text);
		bgBlurText = findViewById(R.id.other_setting_bgblur_rl_text);
		
		decodeLeftArrow = findViewById(R.id.other_setting_content_decode_left_arrows);
		decodeRightArrow = findViewById(R.id.other_setting_content_decode_right_arrows);
		definitionLeftArrow = findViewById(R.id.other_setting_content_definition_left_arrows);
		definitionRightArrow = findViewById(R.id.other_setting_content_definition_right_arrows);
		bgBlurLeftArrow = findViewById(R.id.other_setting_bgblur_rl_left_arrows);
		bgBlurRightArrow = findViewById(R.id.other_setting_bgblur_rl_right_arrows);

	}

	protected void setupViews() {
		bindViews();
		setupListeners();
	}

	/**
	 * Wires six click listeners and three key listeners. Each handler scans optionValues for the
	 * label currently shown: a later duplicate wins, and a label not found in the list counts as
	 * index 0.
	 */
	protected void setupListeners() {
		decodeLeftArrow.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String currentSelectedText = decodeText.getText().toString();
				int selectedIndex = 0;
				for (int i = 0; i < optionValues.length; i++) {
					if (currentSelectedText != null && currentSelectedText.equals(optionValues[i])) {
						selectedIndex = i;
					}
				}
				// Steps back one option and wraps from the first to the last. With three options,
				// index 0 goes to 2 and index 2 goes to 1.
				decodeText.setText(selectedIndex == 0 ? optionValues[optionValues.length - 1] : optionValues[selectedIndex - 1]);
			}
		});
		decodeRightArrow.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String currentSelectedText = decodeText.getText().toString();
				int selectedIndex = 0;
				for (int i = 0; i < optionValues.length; i++) {
					if (currentSelectedText != null && currentSelectedText.equals(optionValues[i])) {
						selectedIndex = i;
					}
				}
				
				// Steps forward and wraps from the last to the first. With three options, index 2
				// goes to 0, and an unmatched label (index 0) advances to the second option.
				if (selectedIndex == optionValues.length - 1) {
					decodeText.setText(optionValues[0]);
				} else {
					decodeText.setText(optionValues[selectedIndex + 1]);
				}
			}
		});
		// Uses the same wrap-around stepping as the decode arrows, applied to the definition
		// label.
		definitionLeftArrow.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String currentSelectedText = definitionText.getText().toString();
				int selectedIndex = 0;
				for (int i = 0; i < optionValues.length; i++) {
					if (currentSelectedText != null && currentSelectedText.equals(optionValues[i])) {
						selectedIndex = i;
					}
				}
				definitionText.setText(selectedIndex == 0 ? optionValues[optionValues.length - 1] : optionValues[selectedIndex - 1]);
			}
		});
		definitionRightArrow.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String currentSelectedText = definitionText.getText().toString();
				int selectedIndex = 0;
				for (int i = 0; i < optionValues.length; i++) {
					if (currentSelectedText != null && currentSelectedText.equals(optionValues[i])) {
						selectedIndex = i;
					}
				}
				if (selectedIndex == optionValues.length - 1) {
					definitionText.setText(optionValues[0]);
				} else {
					definitionText.setText(optionValues[selectedIndex + 1]);
				}
			}
		});
		
		// Uses the same wrap-around stepping for the blur label, over the same optionValues list
		// as the other rows.
		bgBlurLeftArrow.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String currentSelectedText = bgBlurText.getText().toString();
				int selectedIndex = 0;
				for (int i = 0; i < optionValues.length; i++) {
					if (currentSelectedText != null && currentSelectedText.equals(optionValues[i])) {
						selectedIndex = i;
					}
				}
				bgBlurText.setText(selectedIndex == 0 ? optionValues[optionValues.length - 1] : optionValues[selectedIndex - 1]);
			}
		});
		bgBlurRightArrow.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String currentSelectedText = bgBlurText.getText().toString();
				int selectedIndex = 0;
				for (int i = 0; i < optionValues.length; i++) {
					if (currentSelectedText != null && currentSelectedText.equals(optionValues[i])) {
						selectedIndex = i;
					}
				}
				
				if (selectedIndex == optionValues.length - 1) {
					bgBlurText.setText(optionValues[0]);
				} else {
					bgBlurText.setText(optionValues[selectedIndex + 1]);
				}
			}
		});
		// Handles the D-pad on the focused decode row. Key down steps the selection and shows the
		// focused arrow image, and key up restores the normal image. A held key keeps sending
		// key-down events, so each repeat advances one more option.
		decodeRow.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				String currentSelectedText = decodeText.getText().toString();
				int selectedIndex = 0;
				for (int i = 0; i < optionValues.length; i++) {
					if (currentSelectedText != null && currentSelectedText.equals(optionValues[i])) {
						selectedIndex = i;
					}
				}

				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					switch (keyCode) {
						case KeyEvent.KEYCODE_DPAD_LEFT:
							selectedIndex = selectedIndex == 0 ? optionValues.length - 1 : selectedIndex - 1;
							decodeText.setText(optionValues[selectedIndex]);
							decodeLeftArrow.setImageResource(R.drawable.select_left_arrows_f);
							break;
						case KeyEvent.KEYCODE_DPAD_RIGHT:
							selectedIndex = selectedIndex == optionValues.length - 1 ? 0 : selectedIndex + 1;
							decodeText.setText(optionValues[selectedIndex]);
							decodeRightArrow.setImageResource(R.drawable.select_right_arrows_f);break;
						// Keys other than left and right are left for the default handling.
						default:return false;
					}
				} else if (event.getAction() == KeyEvent.ACTION_UP) {
					switch (keyCode) {
						case KeyEvent.KEYCODE_DPAD_LEFT:
							decodeLeftArrow.setImageResource(R.drawable.select_left_arrows_n);
							break;
						case KeyEvent.KEYCODE_DPAD_RIGHT:
							decodeRightArrow.setImageResource(R.drawable.select_right_arrows_n);
							break;
						default:return false;
					}
				} else {
					return false;
				}
				// Returns false even after handling left or right, so the event is reported as not
				// consumed and goes on to the view's own handling.
				return false;
			}
		});
		// Works the same way as the decode row's key listener, applied to the definition label and
		// arrows.
		definitionRow.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				String currentSelectedText = definitionText.getText().toString();
				int selectedIndex = 0;
				for (int i = 0; i < optionValues.length; i++) {
					if (currentSelectedText != null && currentSelectedText.equals(optionValues[i])) {
						selectedIndex = i;
					}
				}

				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					switch (keyCode) {
						case KeyEvent.KEYCODE_DPAD_LEFT:
							selectedIndex = selectedIndex == 0 ? optionValues.length - 1 : selectedIndex - 1;
							definitionText.setText(optionValues[selectedIndex]);
							definitionLeftArrow.setImageResource(R.drawable.select_left_arrows_f);
							break;
						case KeyEvent.KEYCODE_DPAD_RIGHT:
							selectedIndex = selectedIndex == optionValues.length - 1 ? 0 : selectedIndex + 1;
							definitionText.setText(optionValues[selectedIndex]);
							definitionRightArrow.setImageResource(R.drawable.select_right_arrows_f);
							break;
						default:return false;
					}
				} else if (event.getAction() == KeyEvent.ACTION_UP) {
					switch (keyCode) {
						case KeyEvent.KEYCODE_DPAD_LEFT:
							definitionLeftArrow.setImageResource(R.drawable.select_left_arrows_n);
							break;
						case KeyEvent.KEYCODE_DPAD_RIGHT:
							definitionRightArrow.setImageResource(R.drawable.select_right_arrows_n);
							break;
						default:return false;
					}
				} else {
					return false;
				}
				return false;
			}
		});
		
		// Works the same way as the decode row's key listener, applied to the blur label and
		// arrows.
		bgBlurRow.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				String currentSelectedText = bgBlurText.getText().toString();
				int selectedIndex = 0;
				for (int i = 0; i < optionValues.length; i++) {
					if (currentSelectedText != null && currentSelectedText.equals(optionValues[i])) {
						selectedIndex = i;
					}
				}

				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					switch (keyCode) {
						case KeyEvent.KEYCODE_DPAD_LEFT:
							selectedIndex = selectedIndex == 0 ? optionValues.length - 1 : selectedIndex - 1;
							bgBlurText.setText(optionValues[selectedIndex]);
							bgBlurLeftArrow.setImageResource(R.drawable.select_left_arrows_f);
							break;
						case KeyEvent.KEYCODE_DPAD_RIGHT:
							selectedIndex = selectedIndex == optionValues.length - 1 ? 0 : selectedIndex + 1;
							bgBlurText.setText(optionValues[selectedIndex]);
							bgBlurRightArrow.setImageResource(R.drawable.select_right_arrows_f);break;
						default:return false;
					}
				} else if (event.getAction() == KeyEvent.ACTION_UP) {
					switch (keyCode) {
						case KeyEvent.KEYCODE_DPAD_LEFT:
							bgBlurLeftArrow.setImageResource(R.drawable.select_left_arrows_n);
							break;
						case KeyEvent.KEYCODE_DPAD_RIGHT:
							bgBlurRightArrow.setImageResource(R.drawable.select_right_arrows_n);
							break;
						default:return false;
					}
				} else {
					return false;
				}
				return false;
			}
		});
	}

	@Override
	protected void onDestroy() {
		// 判断模糊度是否有变化，如果有变化 发送广播
		
		String blurValue = bgBlurText.getText().toString();
		
			if (!savedBgBlurValue.equals(blurValue)) {
				// Because apply updates the in-memory preferences at once, a later getString on
				// the same key already returns blurValue.
				saveSetting(decodeString(55, 64, -24207), blurValue);
				// 发送广播
				Intent videoIntent = new Intent();
				videoIntent.setAction(decodeString(64, 86, -22069));
				// The extra is read back from preferences rather than taken from blurValue. It is
				// null when that key holds nothing.
				videoIntent.putExtra(decodeString(86, 103, -20724), preferences.getString(decodeString(86, 103, -20724), null));
				// sendBroadcast returns at once, so receivers may run after this activity has been
				// destroyed.
				sendBroadcast(videoIntent);
			}
		
		super.onDestroy();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Only the release of Back saves decode and definition. If the screen closes any other
		// way, the previously stored values for those two rows remain.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			saveDisplayTexts();
			this.finish();
			return true;
		} else
			super.onKeyUp(keyCode, event);
		// For every other key, the result of super.onKeyUp is discarded and false is returned.
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Reports the end of this page under a fixed name. The matching page start is reported in
		// onResume.
		MobclickAgent.onPageEnd(decodeString(103, 116, -7374));
		MobclickAgent.onPause(this);
		// Repeats the onCreate checks at every pause, and any failure ends the process.
		if (SecurityChecker.isTampered(OtherActivity.this)) {
			Process.killProcess(Process.myPid());
		}
		if (!AppInitializer.isDebugged() && !AppInitializer.isEmulator() && !AppInitializer.isHooked() && !AppInitializer.isRooted()) {
			SecurityChecker.verifyAppName(getString(R.string.app_name));
			AppInitializer.initialize();
			return;
		}
		Process.killProcess(Process.myPid());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Starts the analytics page before the integrity checks run.
		MobclickAgent.onPageStart(decodeString(116, 129, -17793));
		MobclickAgent.onResume(this);
		// Repeats the onCreate checks at every resume, and any failure ends the process.
		if (SecurityChecker.isTampered(this)) {
			Process.killProcess(Process.myPid());
		}
		if (!AppInitializer.isDebugged() && !AppInitializer.isEmulator() && !AppInitializer.isHooked() && !AppInitializer.isRooted()) {
			SecurityChecker.verifyAppName(getString(R.string.app_name));
			AppInitializer.initialize();
			return;
		}
		Process.killProcess(Process.myPid());
	}
}
