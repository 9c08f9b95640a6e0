/*
 * Shows a playback-settings screen where each setting is a label cycled through a fixed list of
 * choices, and saves those choices to the inherited sharedPreferences when the user leaves with
 * the back key. onCreate runs the environment checks first, then builds the views, wires the
 * listeners and fills each label from stored indices. While the screen is open, touch arrows and
 * D-pad keys only change label text. When the screen is left through onKeyUp, saveSettings maps
 * each label back to an int and writes it. The same environment checks run again in onPause and
 * onResume, next to the analytics page tracking.
 */
package com.garmerio.video.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brasarel.project.ApkEditorLoader;
import com.umeng.analytics.MobclickAgent;

import app.security.AppInitializer;
import app.security.SecurityChecker;
import jinri.player.cn.R;

/**
 * 播放器设置
 *
 * 	<li>播放窗口</li>
 * 	<li>解码方式</li>
 * 	<li>视频比例</li>
 */
public class SettingPlayActivity extends BaseActivity {


	/**
	 * loadOptionsAndSettings fills these arrays from string-array resources. The stored ints are
	 * used directly as indices into them, so reordering an array changes which label a saved value
	 * shows.
	 */
	private String[] windowOptions;//播放窗口设置
	private String[] typeOptions;//播放器类型
	private String[] decodeOptions;//播放器解码方式
	private String[] playratioOptions;//比例设置
	private String[] definitionOptions;//清晰度设置
	private String[] jumpOptions;//片头片尾
	private String[] fasttimeOptions;//快进快退
	
	/**
	 * Each layout gets a key listener in setListeners, so the D-pad can cycle that setting's label
	 * while the row has focus.
	 */
	private RelativeLayout windowLayout;//播放窗口设置布局
	private RelativeLayout typeLayout;//播放器类型布局
	private RelativeLayout decodeLayout;//解码方式布局
	private RelativeLayout playratioLayout;//比例设置布局
	private RelativeLayout jumpLayout;//片头片尾
	private RelativeLayout fasttimeLayout;//快进快退时长

	/**
	 * These labels are the only record of what the user picked while the screen is open.
	 * saveSettings reads their text back and compares it with known strings, so a label's text
	 * must exactly equal one of its options.
	 */
	private TextView windowText;
	private TextView typeText;
	private TextView decodeText;
	private TextView playratioText;
	private TextView jumpText;
	private TextView fasttimeText;

	/**
	 * Each pair steps its label backwards or forwards with wrap-around. The key listeners also
	 * swap these buttons' images to show a press.
	 */
	private ImageButton windowLeftArrow;
	private ImageButton windowRightArrow;
	private ImageButton typeLeftArrow;
	private ImageButton typeRightArrow;
	private ImageButton decodeLeftArrow;
	private ImageButton decodeRightArrow;
	private ImageButton playratioLeftArrow;
	private ImageButton playratioRightArrow;
	private ImageButton fasttimeLeftArrow;
	private ImageButton fasttimeRightArrow;
	private ImageButton jumpLeftArrow;
	private ImageButton jumpRightArrow;
	/**
	 * Read only through decodeString, each string is a fixed index range plus an XOR key.
	 * Inserting or removing an entry shifts every later range and breaks every call after it.
	 */
	private static short[] encodedStrings = { 273, 269, 256, 280, 318, 278, 264, 271, 261, 270, 278, 10733, 10737, 10748, 10724, 10690, 10729, 10724, 10733, 10744, 5698, 5697, 5696, 5748, 5704, 5700, 5711, 5710, 5704, 1741, 1745, 1756, 1732, 1762, 1742, 1758, 1756, 1745, 1752, 748, 752, 765, 741, 707, 762, 765, 751, 744, 744, 757, 753, 761, 11343, 11347, 11358, 11334, 11360, 11341, 11354, 11345, 11355, 11354, 11341, 22376, -27658, 1826, 1854, 1843, 1835, 1805, 1829, 1851, 1852, 1846, 1853, 1829, 20447, 18181, 18377, 24905, 3469, 3473, 3484, 3460, 3490, 3465, 3460, 3469, 3480, 2107, 2104, 2105, 23031, 24650, 3581, 3552, 3575, 23613, 25984, -26242, -24947, 24260, 26489, -23427, -23823, 21267, 1185, 1186, 1187, 1175, 1195, 1191, 1196, 1197, 1195, -30995, -27759, 4832, 4860, 4849, 4841, 4815, 4835, 4851, 4849, 4860, 4853, 3413, 3410, 3422, 3421, 12063, 12049, 12056, 29660, 31474, 16439, 19043, -29216, 22347, 5585, 5590, 5572, 5571, 5608, 5571, 5598, 5594, 5586, 11800, 11780, 11785, 11793, 11831, 11790, 11785, 11803, 11804, 11804, 11777, 11781, 11789, 6326, 6279, 6298, 6294, 6295, 6288, 6279, 5514, 5526, 5531, 5507, 5541, 5512, 5535, 5524, 5534, 5535, 5512, -8311, -8257, -8274, -8274, -8269, -8268, -8259, -8310, -8266, -8261, -8285, -8293, -8263, -8274, -8269, -8276, -8269, -8274, -8285, -16940, -16926, -16909, -16909, -16914, -16919, -16928, -16937, -16917, -16922, -16898, -16954, -16924, -16909, -16914, -16911, -16914, -16909, -16898 };

	/**
	 * Builds a string of end - start chars, where char i is encodedStrings[start + i] XOR xor. For
	 * example, decodeString(0, 11, 353) yields an 11-char string. Ranges must lie within the
	 * table, or the array read throws.
	 */
	private static String decodeString(int start, int end, int xor) { char[] chars = new char[end - start]; for (int i = 0; i < end - start; i++) { chars[i] = (char)(encodedStrings[start + i] ^ xor); } return new String(chars); }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The steps must run in this order: setContentView must come before initViews, because
		// findViews looks up views in that layout.
		super.onCreate(savedInstanceState);
		ApkEditorLoader.load(this);
		setContentView(R.layout.layout_setting_play);
		ApkEditorLoader.load(this);
		// 运行环境校验，不通过则结束进程
		if (SecurityChecker.isTampered(this)) { android.os.Process.killProcess(android.os.Process.myPid()); }
		// The screen is built only when no root, emulator, debugger or hook is detected. If any
		// check fails, control falls through to killProcess below.
		if (!AppInitializer.isRooted() && !AppInitializer.isEmulator() && !AppInitializer.isDebuggerAttached() && !AppInitializer.hasHooks()) {
			SecurityChecker.reportName(getString(R.string.app_name)); AppInitializer.init();
			findViewById(R.id.setting_play).setBackgroundResource(R.drawable.video_details_bg);
			// initViews must come before loadOptionsAndSettings, which writes into the TextViews
			// that findViews assigns. Swapping them would hit null fields.
			initViews();
			loadOptionsAndSettings();
			return;
		}
		// This line is reached only when one of the four checks above reports true.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Leaving through the back key is the path that persists choices: it saves first, then
		// finishes, and returns true so the key is consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			saveSettings();
			finish();
			return true;
		}
		// For other keys the superclass still runs, but false is returned whatever it decided.
		super.onKeyUp(keyCode, event);
		return false;
	}

	/**
	 * Resource arrays are loaded before any label is set, because each label is picked by index
	 * from them.
	 */
	private void loadOptionsAndSettings() {
		windowOptions = getResources().getStringArray(R.array.play_setting_window);// 播放窗口设置
		typeOptions = getResources().getStringArray(R.array.play_setting_type);// 播放类型
		decodeOptions = getResources().getStringArray(R.array.play_setting_decode);// 解码方式
		playratioOptions = getResources().getStringArray(R.array.play_setting_playratio);// 播放比例
		definitionOptions = getResources().getStringArray(R.array.play_setting_definition);// 播放清晰度
		jumpOptions = getResources().getStringArray(R.array.play_setting_jump);// 片头片尾
		fasttimeOptions = getResources().getStringArray(R.array.play_setting_fasttime);// 快进快退
		
		// A missing key yields 0, so a first launch shows the first entry of each array.
		int windowIndex = sharedPreferences.getInt(decodeString(0, 11, 353), 0);
		int playerIndex = sharedPreferences.getInt(decodeString(11, 20, 10653), 0);
		int decodeIndex = sharedPreferences.getInt(decodeString(20, 29, 5675), 0);
		int playratioIndex = sharedPreferences.getInt(decodeString(29, 39, 1725), 0);//获取比例
		int definitionIndex = sharedPreferences.getInt(decodeString(39, 52, 668), 0);
		int jumpIndex = sharedPreferences.getInt(decodeString(52, 63, 11327), 0);//获取片头片尾
		
		// There is no range check here. A stored index at or beyond the array length throws
		// ArrayIndexOutOfBoundsException during onCreate.
		windowText.setText(windowOptions[windowIndex]);
		typeText.setText(typeOptions[playerIndex]);
		decodeText.setText(decodeOptions[decodeIndex]);
		playratioText.setText(playratioOptions[playratioIndex]);
		jumpText.setText(jumpOptions[jumpIndex]);
		fasttimeText.setText(fasttimeOptions[definitionIndex]);
	}
	
	/**
	 * Converts each label's current text back to ints in one editor, choosing the value by
	 * comparing the text against fixed strings or option entries.
	 */
	private void saveSettings() {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		
		// This is a two-way choice: an exact match stores 1 and any other text stores 0.
		if (decodeString(63, 65, 1563).equals((String)this.windowText.getText())) {
			editor.putInt(decodeString(65, 76, 1874), 1);
		}else{
			editor.putInt(decodeString(65, 76, 1874), 0);
		}
		
		// Four known labels map to 3, 0, 1 and 2 in that order. If none matches, nothing is
		// written and the previously stored value stays.
		if (decodeString(76, 80, 5206).equals((String)this.typeText.getText())) {
			editor.putInt(decodeString(80, 89, 3581), 3);
		}else if (decodeString(89, 94, 2162).equals((String)this.typeText.getText())) {
			editor.putInt(decodeString(80, 89, 3581), 0);
		}else if (decodeString(94, 99, 3512).equals((String)this.typeText.getText())) {
			editor.putInt(decodeString(80, 89, 3581), 1);
		}else if (decodeString(99, 103, 3905).equals((String)this.typeText.getText())) {
			editor.putInt(decodeString(80, 89, 3581), 2);
		}
		
		// An exact match stores 0; anything else stores 1.
		if (decodeString(103, 106, 11026).equals((String)this.decodeText.getText())) {
			editor.putInt(decodeString(106, 115, 1224), 0);
		}else {
			editor.putInt(decodeString(106, 115, 1224), 1);
		}
		
		// Six known labels map to 0 through 5. As with the player type, unmatched text leaves the
		// old value untouched.
		if (decodeString(115, 117, 6197).equals((String)this.playratioText.getText())) {
			editor.putInt(decodeString(117, 127, 4752), 0);
		}else if (decodeString(127, 131, 3428).equals((String)this.playratioText.getText())) {
			editor.putInt(decodeString(117, 127, 4752), 1);
		}else if (decodeString(131, 134, 12075).equals((String)this.playratioText.getText())) {
			editor.putInt(decodeString(117, 127, 4752), 2);
		}else if (decodeString(134, 136, 11191).equals((String)this.playratioText.getText())) {
			editor.putInt(decodeString(117, 127, 4752), 3);
		}else if (decodeString(136, 138, 5032).equals((String)this.playratioText.getText())) {
			editor.putInt(decodeString(117, 127, 4752), 4);
		}else if (decodeString(138, 140, 1313).equals((String)this.playratioText.getText())) {
			editor.putInt(decodeString(117, 127, 4752), 5);
		}
		
		// Two ints are written per branch: the option's position and a paired amount. For example,
		// fasttimeOptions[2] stores 2 and 30, and fasttimeOptions[3] stores 3 and 50. Reaching
		// entry k requires the array to hold at least k + 1 entries, or the lookup throws.
		if (fasttimeOptions[0].equals((String)this.fasttimeText.getText())) {
			editor.putInt(decodeString(149, 162, 11880), 0);
			editor.putInt(decodeString(140, 149, 5559), 10);
		}else if (fasttimeOptions[1].equals((String)this.fasttimeText.getText())) {
			editor.putInt(decodeString(149, 162, 11880), 1);
			editor.putInt(decodeString(140, 149, 5559), 20);
		}else if (fasttimeOptions[2].equals((String)this.fasttimeText.getText())) {
			editor.putInt(decodeString(149, 162, 11880), 2);
			editor.putInt(decodeString(140, 149, 5559), 30);
		}else if (fasttimeOptions[3].equals((String)this.fasttimeText.getText())) {
			editor.putInt(decodeString(149, 162, 11880), 3);
			editor.putInt(decodeString(140, 149, 5559), 50);
		}else if (fasttimeOptions[4].equals((String)this.fasttimeText.getText())) {
			editor.putInt(decodeString(149, 162, 11880), 4);
			editor.putInt(decodeString(140, 149, 5559), 60);
		}
		
		// A single known label stores 0; any other text stores 1.
		if (decodeString(162, 169, 6370).equals((String)this.jumpText.getText())) {
			editor.putInt(decodeString(169, 180, 5626), 0);
		}else {
			editor.putInt(decodeString(169, 180, 5626), 1);
		}
		
		// apply() commits to memory at once and writes to disk in the background, so finish()
		// right after does not wait on storage.
		editor.apply();
	}

	/**
	 * This lookup only works after setContentView. Any id missing from the layout leaves its field
	 * null, and setListeners would then throw.
	 */
	protected void findViews() {
		decodeLayout = findViewById(R.id.play_setting_content_decode);
		playratioLayout = findViewById(R.id.play_setting_content_playratio);
		jumpLayout = findViewById(R.id.play_setting_content_jump);
		typeLayout = findViewById(R.id.play_setting_content_type);//播放器类型
		windowLayout = findViewById(R.id.play_setting_content_window);//播放窗口
		fasttimeLayout = findViewById(R.id.play_setting_content_fasttime);//快进快退时间设置
		
		decodeText = findViewById(R.id.play_setting_content_decode_text);
		jumpText = findViewById(R.id.play_setting_content_jump_text);
		fasttimeText = findViewById(R.id.play_setting_content_fasttime_text);
		playratioText = findViewById(R.id.play_setting_content_playratio_text);
		typeText = findViewById(R.id.play_setting_content_type_text);//播放器类型文本
		windowText = findViewById(R.id.play_setting_content_window_text);//播放窗口文本

		decodeLeftArrow = findViewById(R.id.play_setting_content_decode_left_arrows);
		decodeRightArrow = findViewById(R.id.play_setting_content_decode_right_arrows);
		playratioLeftArrow = findViewById(R.id.play_setting_content_playratio_left_arrows);
		playratioRightArrow = findViewById(R.id.play_setting_content_playratio_right_arrows);
		jumpLeftArrow = findViewById(R.id.play_setting_content_jump_left_arrows);
		jumpRightArrow = findViewById(R.id.play_setting_content_jump_right_arrows);
		fasttimeLeftArrow = findViewById(R.id.play_setting_content_fasttime_left_arrows);
		fasttimeRightArrow = findViewById(R.id.play_setting_content_fasttime_right_arrows);
		typeLeftArrow = findViewById(R.id.play_setting_content_type_left_arrows);//播放器类型左
		typeRightArrow = findViewById(R.id.play_setting_content_type_right_arrows);//播放器类型右
		windowLeftArrow = findViewById(R.id.play_setting_content_window_left_arrows);//播放窗口左
		windowRightArrow = findViewById(R.id.play_setting_content_window_right_arrows);//播放窗口右
	}

	/**
	 * This is an empty hook that initViews calls before the lookups; a subclass can override it.
	 */
	protected void beforeInitViews() {
		
	}

	/**
	 * The order matters: views must be found before setListeners attaches handlers to them.
	 */
	protected void initViews() {
		beforeInitViews();
		findViews();
		setListeners();
	}

	/**
	 * Every click handler locates the shown text in its option array and moves one step with
	 * wrap-around. Every key listener does the same on a D-pad press and also flips the arrow
	 * image between its pressed and normal drawable.
	 */
	protected void setListeners() {
		//窗口设置
		windowLeftArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The text is cast to String, so the scan assumes the label holds a String.
				String shownText = (String) windowText.getText();
				int current = 0;
				//遍历选项数组中的内容
				for (int i = 0; i < windowOptions.length; i++) {
					// The scan does not stop early, so the last matching index wins. If nothing
					// matches, current stays 0, so left shows the last option and right shows the
					// second one.
					if (shownText != null && shownText.equals(windowOptions[i])) {
						current = i;
					}
				}
				//点击一次按钮更换文本显示的文字内容
				windowText.setText(current == 0 ? windowOptions[windowOptions.length - 1] : windowOptions[current - 1]);
			}
		});
		//点击右边,切换内容显示
		windowRightArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String shownText = (String) windowText.getText();
				int current = 0;
				for (int i = 0; i < windowOptions.length; i++) {
					if (shownText != null && shownText.equals(windowOptions[i])) {
						current = i;
					}
				}
				// With three options, index 2 wraps to 0 here, while index 0 or 1 advances by one.
				if (current == windowOptions.length - 1) {
					windowText.setText(windowOptions[0]);
				} else {
					windowText.setText(windowOptions[current + 1]);
				}
			}
		});
		
		// 播放器类型设置左
		typeLeftArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This has the same scan and backward wrap as the window arrow, for the player
				// type list.
				String shownText = (String) typeText.getText();
				int current = 0;
				for (int i = 0; i < typeOptions.length; i++) {
					if (shownText != null && shownText.equals(typeOptions[i])) {
						current = i;
					}
				}
				typeText.setText(current == 0 ? typeOptions[typeOptions.length - 1] : typeOptions[current - 1]);
			}
		});
		//播放器类型右
		typeRightArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This steps the player type forward, wrapping from the last entry to the first.
				String shownText = (String) typeText.getText();
				int current = 0;
				for (int i = 0; i < typeOptions.length; i++) {
					if (shownText != null && shownText.equals(typeOptions[i])) {
						current = i;
					}
				}
				if (current == typeOptions.length - 1) {
					typeText.setText(typeOptions[0]);
				} else {
					typeText.setText(typeOptions[current + 1]);
				}
			}
		});
	
		decodeLeftArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The decode label steps backwards, and index 0 wraps to the last entry.
				String shownText = (String) decodeText.getText();
				int current = 0;
				for (int i = 0; i < decodeOptions.length; i++) {
					if (shownText != null && shownText.equals(decodeOptions[i])) {
						current = i;
					}
				}
				decodeText.setText(current == 0 ? decodeOptions[decodeOptions.length - 1] : decodeOptions[current - 1]);
			}
		});
		decodeRightArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The decode label steps forwards, and the last entry wraps to index 0.
				String shownText = (String) decodeText.getText();
				int current = 0;
				for (int i = 0; i < decodeOptions.length; i++) {
					if (shownText != null && shownText.equals(decodeOptions[i])) {
						current = i;
					}
				}
				if (current == decodeOptions.length - 1) {
					decodeText.setText(decodeOptions[0]);
				} else {
					decodeText.setText(decodeOptions[current + 1]);
				}
			}
		});
		
		playratioLeftArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The ratio label steps backwards with the same scan; unknown text is treated as
				// index 0.
				String shownText = (String) playratioText.getText();
				int current = 0;
				for (int i = 0; i < playratioOptions.length; i++) {
					if (shownText != null && shownText.equals(playratioOptions[i])) {
						current = i;
					}
				}
				playratioText.setText(current == 0 ? playratioOptions[playratioOptions.length - 1] : playratioOptions[current - 1]);
			}
		});
		playratioRightArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The ratio label steps forwards. For example, with six options, index 5 wraps to
				// 0.
				String shownText = (String) playratioText.getText();
				int current = 0;
				for (int i = 0; i < playratioOptions.length; i++) {
					if (shownText != null && shownText.equals(playratioOptions[i])) {
						current = i;
					}
				}
				if (current == playratioOptions.length - 1) {
					playratioText.setText(playratioOptions[0]);
				} else {
					playratioText.setText(playratioOptions[current + 1]);
				}
			}
		});
		//快进快退时长设置
		fasttimeLeftArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The fast-forward/rewind label steps backwards. Only the label changes here; the
				// paired amount is derived in saveSettings.
				String shownText = (String) fasttimeText.getText();
				int current = 0;
				for (int i = 0; i < fasttimeOptions.length; i++) {
					if (shownText != null && shownText.equals(fasttimeOptions[i])) {
						current = i;
					}
				}
				fasttimeText.setText(current == 0 ? fasttimeOptions[fasttimeOptions.length - 1] : fasttimeOptions[current - 1]);
			}
		});
		fasttimeRightArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The fast-forward/rewind label steps forwards with wrap-around.
				String shownText = (String) fasttimeText.getText();
				int current = 0;
				for (int i = 0; i < fasttimeOptions.length; i++) {
					if (shownText != null && shownText.equals(fasttimeOptions[i])) {
						current = i;
					}
				}
				if (current == fasttimeOptions.length - 1) {
					fasttimeText.setText(fasttimeOptions[0]);
				} else {
					fasttimeText.setText(fasttimeOptions[current + 1]);
				}
			}
		});
		jumpLeftArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The skip label steps backwards with wrap-around.
				String shownText = (String) jumpText.getText();
				int current = 0;
				for (int i = 0; i < jumpOptions.length; i++) {
					if (shownText != null && shownText.equals(jumpOptions[i])) {
						current = i;
					}
				}
				jumpText.setText(current == 0 ? jumpOptions[jumpOptions.length - 1] : jumpOptions[current - 1]);
			}
		});
		jumpRightArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The skip label steps forwards with wrap-around.
				String shownText = (String) jumpText.getText();
				int current = 0;
				for (int i = 0; i < jumpOptions.length; i++) {
					if (shownText != null && shownText.equals(jumpOptions[i])) {
						current = i;
					}
				}
				if (current == jumpOptions.length - 1) {
					jumpText.setText(jumpOptions[0]);
				} else {
					jumpText.setText(jumpOptions[current + 1]);
				}
			}
		});
		
		//播放窗口键控
		windowLayout.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// The text is read before the action is checked, so it holds the value from before
				// this press changes it.
				String shownText = (String) windowText.getText();
				int current = 0;
				// The label changes only on ACTION_DOWN, so holding a key changes it once per
				// repeated down event, and the release does not change it.
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					switch (keyCode) {
					case KeyEvent.KEYCODE_DPAD_LEFT:
						for (int i = 0; i < windowOptions.length; i++) {
							if (shownText != null && shownText.equals(windowOptions[i])) {
								current = i;
							}
						}
						windowText.setText(current == 0 ? windowOptions[windowOptions.length - 1] : windowOptions[current - 1]);
						// The pressed image stays until the matching ACTION_UP below restores the
						// normal one.
						windowLeftArrow.setImageResource(R.drawable.select_left_arrows_f);
						break;

					case KeyEvent.KEYCODE_DPAD_RIGHT:
						for (int i = 0; i < windowOptions.length; i++) {
							if (shownText != null && shownText.equals(windowOptions[i])) {
								current = i;
							}
						}
						if (current == windowOptions.length - 1) {
							windowText.setText(windowOptions[0]);
						} else {
							windowText.setText(windowOptions[current + 1]);
						}
						windowRightArrow.setImageResource(R.drawable.select_right_arrows_f);
						break;
					}
				} else if (event.getAction() == KeyEvent.ACTION_UP) {
					// Release events only restore the normal arrow images; other key codes are
					// ignored.
					switch (keyCode) {
					case KeyEvent.KEYCODE_DPAD_LEFT:
						windowLeftArrow.setImageResource(R.drawable.select_left_arrows_n);
						break;
					case KeyEvent.KEYCODE_DPAD_RIGHT:
						windowRightArrow.setImageResource(R.drawable.select_right_arrows_n);
						break;
					}
				}
				// Returning false leaves the event unconsumed, so default handling such as focus
				// movement can still act on it.
				return false;
			}
		});
		
		//播放器类型
		typeLayout.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// This has the same press-and-release handling as the window row, applied to the
				// player type list.
				String shownText = (String) typeText.getText();
				int current = 0;
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					switch (keyCode) {
					//向左选择
					case KeyEvent.KEYCODE_DPAD_LEFT:
						for (int i = 0; i < typeOptions.length; i++) {
							if (shownText != null && shownText.equals(typeOptions[i])) {
								current = i;
							}
						}
						typeText.setText(current == 0 ? typeOptions[typeOptions.length - 1] : typeOptions[current - 1]);
						typeLeftArrow.setImageResource(R.drawable.select_left_arrows_f);
						break;
					//向右选择
					case KeyEvent.KEYCODE_DPAD_RIGHT:
						for (int i = 0; i < typeOptions.length; i++) {
							if (shownText != null && shownText.equals(typeOptions[i])) {
								current = i;
							}
						}
						if (current == typeOptions.length - 1) {
							typeText.setText(typeOptions[0]);
						} else {
							typeText.setText(typeOptions[current + 1]);
						}
						typeRightArrow.setImageResource(R.drawable.select_right_arrows_f);
						break;
					}
				} else if (event.getAction() == KeyEvent.ACTION_UP) {
					switch (keyCode) {
					case KeyEvent.KEYCODE_DPAD_LEFT:
						typeLeftArrow.setImageResource(R.drawable.select_left_arrows_n);
						break;
					case KeyEvent.KEYCODE_DPAD_RIGHT:
						typeRightArrow.setImageResource(R.drawable.select_right_arrows_n);
						break;
					}
				}
				return false;
			}
		});
		
		decodeLayout.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// This has the same D-pad handling, applied to the decode list and its arrows.
				String shownText = (String) decodeText.getText();
				int current = 0;
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					switch (keyCode) {
					//向左选择
					case KeyEvent.KEYCODE_DPAD_LEFT:
						for (int i = 0; i < decodeOptions.length; i++) {
							if (shownText != null && shownText.equals(decodeOptions[i])) {
								current = i;
							}
						}
						decodeText.setText(current == 0 ? decodeOptions[decodeOptions.length - 1] : decodeOptions[current - 1]);
						decodeLeftArrow.setImageResource(R.drawable.select_left_arrows_f);
						break;
					//向右选择
					case KeyEvent.KEYCODE_DPAD_RIGHT:
						for (int i = 0; i < decodeOptions.length; i++) {
							if (shownText != null && shownText.equals(decodeOptions[i])) {
								current = i;
							}
						}
						if (current == decodeOptions.length - 1) {
							decodeText.setText(decodeOptions[0]);
						} else {
							decodeText.setText(decodeOptions[current + 1]);
						}
						decodeRightArrow.setImageResource(R.drawable.select_right_arrows_f);
						break;
					}
				} else if (event.getAction() == KeyEvent.ACTION_UP) {
					switch (keyCode) {
					case KeyEvent.KEYCODE_DPAD_LEFT:
						decodeLeftArrow.setImageResource(R.drawable.select_left_arrows_n);
						break;
					case KeyEvent.KEYCODE_DPAD_RIGHT:
						decodeRightArrow.setImageResource(R.drawable.select_right_arrows_n);
						break;
					}
				}
				return false;
			}
		});
		
		//设置播放比例
		playratioLayout.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// This has the same D-pad handling, applied to the ratio list. Unknown text starts
				// from index 0.
				String shownText = (String) playratioText.getText();
				int current = 0;
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					switch (keyCode) {
					//向左选择
					case KeyEvent.KEYCODE_DPAD_LEFT:
						for (int i = 0; i < playratioOptions.length; i++) {
							if (shownText != null && shownText.equals(playratioOptions[i])) {
								current = i;
							}
						}
						playratioText.setText(current == 0 ? playratioOptions[playratioOptions.length - 1] : playratioOptions[current - 1]);
						playratioLeftArrow.setImageResource(R.drawable.select_left_arrows_f);
						break;
					//向右选择
					case KeyEvent.KEYCODE_DPAD_RIGHT:
						for (int i = 0; i < playratioOptions.length; i++) {
							if (shownText != null && shownText.equals(playratioOptions[i])) {
								current = i;
							}
						}
						if (current == playratioOptions.length - 1) {
							playratioText.setText(playratioOptions[0]);
						} else {
							playratioText.setText(playratioOptions[current + 1]);
						}
						playratioRightArrow.setImageResource(R.drawable.select_right_arrows_f);
						break;
					}
				} else if (event.getAction() == KeyEvent.ACTION_UP) {
					switch (keyCode) {
					case KeyEvent.KEYCODE_DPAD_LEFT:
						playratioLeftArrow.setImageResource(R.drawable.select_left_arrows_n);
						break;
					case KeyEvent.KEYCODE_DPAD_RIGHT:
						playratioRightArrow.setImageResource(R.drawable.select_right_arrows_n);
						break;
					}
				}
				return false;
			}
		});
		
		//片头片尾
		jumpLayout.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// This has the same D-pad handling, applied to the skip list and its arrows.
				String shownText = (String) jumpText.getText();
				int current = 0;
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					switch (keyCode) {
					//向左选择
					case KeyEvent.KEYCODE_DPAD_LEFT:
						for (int i = 0; i < jumpOptions.length; i++) {
							if (shownText != null && shownText.equals(jumpOptions[i])) {
								current = i;
							}
						}
						jumpText.setText(current == 0 ? jumpOptions[jumpOptions.length - 1] : jumpOptions[current - 1]);
						jumpLeftArrow.setImageResource(R.drawable.select_left_arrows_f);
						break;
					//向右选择
					case KeyEvent.KEYCODE_DPAD_RIGHT:
						for (int i = 0; i < jumpOptions.length; i++) {
							if (shownText != null && shownText.equals(jumpOptions[i])) {
								current = i;
							}
						}
						if (current == jumpOptions.length - 1) {
							jumpText.setText(jumpOptions[0]);
						} else {
							jumpText.setText(jumpOptions[current + 1]);
						}
						jumpRightArrow.setImageResource(R.drawable.select_right_arrows_f);
						break;
					}
				} else if (event.getAction() == KeyEvent.ACTION_UP) {
					switch (keyCode) {
					case KeyEvent.KEYCODE_DPAD_LEFT:
						jumpLeftArrow.setImageResource(R.drawable.select_left_arrows_n);
						break;
					case KeyEvent.KEYCODE_DPAD_RIGHT:
						jumpRightArrow.setImageResource(R.drawable.select_right_arrows_n);
						break;
					}
				}
				return false;
			}
		});
		
		fasttimeLayout.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// This has the same D-pad handling, applied to the fast-forward/rewind list. Down
				// changes the label and swaps in the pressed image; up restores the normal one.
				String shownText = (String) fasttimeText.getText();
				int current = 0;
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					switch (keyCode) {
					//向左选择
					case KeyEvent.KEYCODE_DPAD_LEFT:
						for (int i = 0; i < fasttimeOptions.length; i++) {
							if (shownText != null && shownText.equals(fasttimeOptions[i])) {
								current = i;
							}
						}
						fasttimeText.setText(current == 0 ? fasttimeOptions[fasttimeOptions.length - 1] : fasttimeOptions[current - 1]);
						fasttimeLeftArrow.setImageResource(R.drawable.select_left_arrows_f);
						break;
					//向右选择
					case KeyEvent.KEYCODE_DPAD_RIGHT:
						for (int i = 0; i < fasttimeOptions.length; i++) {
							if (shownText != null && shownText.equals(fasttimeOptions[i])) {
								current = i;
							}
						}
						if (current == fasttimeOptions.length - 1) {
							fasttimeText.setText(fasttimeOptions[0]);
						} else {
							fasttimeText.setText(fasttimeOptions[current + 1]);
						}
						fasttimeRightArrow.setImageResource(R.drawable.select_right_arrows_f);
						break;
					}
				} else if (event.getAction() == KeyEvent.ACTION_UP) {
					switch (keyCode) {
					case KeyEvent.KEYCODE_DPAD_LEFT:
						fasttimeLeftArrow.setImageResource(R.drawable.select_left_arrows_n);
						break;
					case KeyEvent.KEYCODE_DPAD_RIGHT:
						fasttimeRightArrow.setImageResource(R.drawable.select_right_arrows_n);
						break;
					}
				}
				return false;
			}
		});
	}

	/**
	 * This path does not call saveSettings, so leaving this way keeps the stored values unchanged.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// This page-end call pairs with the onPageStart in onResume, so the analytics page is
		// closed each time the screen is paused.
		MobclickAgent.onPageEnd(decodeString(180, 199, -8230));
		MobclickAgent.onPause(this);
		// The same checks as in onCreate run here, so a failed check ends the process even after
		// the screen is built.
		if (SecurityChecker.isTampered(this)) { android.os.Process.killProcess(android.os.Process.myPid()); }
		if (!AppInitializer.isRooted() && !AppInitializer.isEmulator() && !AppInitializer.isDebuggerAttached() && !AppInitializer.hasHooks()) {
			SecurityChecker.reportName(getString(R.string.app_name)); AppInitializer.init();
			return;
		}
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The analytics page start and session resume are recorded before the environment checks
		// run.
		MobclickAgent.onPageStart(decodeString(199, 218, -17017));
		MobclickAgent.onResume(this);
		if (SecurityChecker.isTampered(this)) { android.os.Process.killProcess(android.os.Process.myPid()); }
		// If all four checks pass, the method returns normally; otherwise the killProcess line
		// below ends the app.
		if (!AppInitializer.isRooted() && !AppInitializer.isEmulator() && !AppInitializer.isDebuggerAttached() && !AppInitializer.hasHooks()) {
			SecurityChecker.reportName(getString(R.string.app_name)); AppInitializer.init();
			return;
		}
		android.os.Process.killProcess(android.os.Process.myPid());
	}

}
