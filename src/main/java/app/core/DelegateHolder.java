/*
 * DelegateHolder is one class that serves many unrelated callback roles: menu and toolbar
 * callbacks, image-loader factories, ad and analytics events, profile-install diagnostics, a
 * per-language table of wiki article names, and a parcel writer. Each instance holds a tag and a
 * single target, and every method casts target to the type it needs, so a method works only on an
 * instance built with a matching target. The int-only constructor builds the language table for
 * tag 12 and an empty set for any other tag. The table is filled by putLanguageNames and read by
 * resolveWikiString. The tag also picks the branch taken in build(MultiModelLoaderFactory) and in
 * toString.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import b5.Task;

import c0.ValueProvider;

import com.asmolgam.europe.R;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.cw;
import com.google.android.gms.internal.ads.du0;
import com.google.android.gms.internal.ads.et0;
import com.google.android.gms.internal.ads.gn;
import com.google.android.gms.internal.ads.gr;
import com.google.android.gms.internal.ads.o9;
import com.google.android.gms.internal.ads.wd;
import com.google.android.gms.internal.ads.ze;
import com.google.android.gms.internal.measurement.j3_2;

import e.ActionBarDecor;

import e4.AdCallback;
import e4.AdRequest;
import e4.AdSize;

import h0.CacheEntry;

import j.BannerLoadTask;

import j3.FragmentHolder;
import j3.ObjectSource;

import k.ToolbarMenuHost;

import k7.AdLoadCallback;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import l4.AdsSettings;

import n1.PagerHost;

import o5.AppMeasurement;
import o5.EventLogger;
import o5.MeasurementHost;
import o5.MeasurementLogger;

/**
 * Calling a method whose cast does not match the type of target throws ClassCastException, so
 * callers must pair each role with the right target and tag.
 */
public class DelegateHolder implements MenuBuilder.Callback, MenuPresenter.Callback, ValueProvider, y0.DiagnosticsListener, l0.ViewCommand, AdCallback, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, ByteArrayLoader.Converter, UriLoader.LocalUriFetcherFactory, ObjectSource, w3.EventReceiver, et0, a5.RemoteTask, MeasurementHost {

	/**
	 * Being volatile, a reference written here by one thread is seen by later reads on other
	 * threads.
	 */
	public static volatile DelegateHolder instance;
	/**
	 * Tags used in this class are 8 (TextView constructor), 12 (language table), 14 (asset loader
	 * in build) and 17 (fragment shown in toString).
	 */
	public final int tag;
	/**
	 * Final and set exactly once by each constructor. The int-only constructor chooses between a
	 * SparseArray table and a HashSet.
	 */
	public final Object target;

	/**
	 * Only code 12 builds the name table. Every other code leaves target as an empty HashSet.
	 */
	public DelegateHolder(int code) {
		tag = code;
		switch (code) {
			case 12: {
				// Wiki article names per language that differ from the default resource strings
				target = new SparseArray(30);
				// Each stringIds array pairs by index with the names array on the next line. For
				// lang_ar, R.string.Ireland gets the first Arabic name and R.string.Luxembourg_c
				// the third.
				int[] stringIds = new int[]{R.string.Ireland, R.string.Kazakhstan_c, R.string.Luxembourg_c};
				putLanguageNames(R.id.lang_ar, new String[]{"جمهورية أيرلندا", "أستانا_(مدينة)", "لوكسمبورغ_(مدينة)"}, stringIds);
				stringIds = new int[]{R.string.Cyprus, R.string.Luxembourg_c, R.string.SanMarino_c, R.string.UK};
				putLanguageNames(R.id.lang_bg, new String[]{"Република_Кипър", "Люксембург_(град)", "Сан_Марино_(Сан_Марино)", "Обединено_кралство_Великобритания_и_Северна_Ирландия"}, stringIds);
				stringIds = new int[]{R.string.SanMarino_c};
				putLanguageNames(R.id.lang_cs, new String[]{"San_Marino_(město)"}, stringIds);
				stringIds = new int[]{R.string.Luxembourg_c, R.string.Netherlands, R.string.SanMarino_c, R.string.Vatican_c};
				putLanguageNames(R.id.lang_da, new String[]{"Luxembourg_(by)", "Holland", "San_Marino_(by)", "Vatikanstaten"}, stringIds);
				stringIds = new int[]{R.string.Cyprus, R.string.Luxembourg_c, R.string.Moldova, R.string.SanMarino_c};
				putLanguageNames(R.id.lang_de, new String[]{"Republik_Zypern", "Luxemburg_(Stadt)", "Republik_Moldau", "Stadt_San_Marino"}, stringIds);
				stringIds = new int[]{R.string.Ireland, R.string.Kazakhstan_c, R.string.Luxembourg_c, R.string.SanMarino_c};
				putLanguageNames(R.id.lang_el, new String[]{"Δημοκρατία_της_Ιρλανδίας", "Αστάνα", "Λουξεμβούργο_(πόλη)", "Άγιος_Μαρίνος_(πόλη)"}, stringIds);
				stringIds = new int[]{R.string.Czech, R.string.Georgia, R.string.Ireland, R.string.SanMarino_c};
				putLanguageNames(R.id.lang_en, new String[]{"Czech_Republic", "Georgia_(country)", "Republic_of_Ireland", "City_of_San_Marino"}, stringIds);
				stringIds = new int[]{R.string.Luxembourg_c, R.string.Monaco_c, R.string.SanMarino_c};
				putLanguageNames(R.id.lang_es, new String[]{"Luxemburgo_(ciudad)", "Mónaco-Ville", "Ciudad_de_San_Marino"}, stringIds);
				stringIds = new int[]{R.string.Cyprus, R.string.Luxembourg_c, R.string.SanMarino_c, R.string.UK};
				putLanguageNames(R.id.lang_fi, new String[]{"Kyproksen_tasavalta", "Luxemburg_(kaupunki)", "San_Marino_(kaupunki)", "Yhdistynyt_kuningaskunta"}, stringIds);
				stringIds = new int[]{R.string.Austria_c, R.string.Belgium_c, R.string.Cyprus, R.string.Georgia, R.string.Ireland, R.string.Luxembourg_c, R.string.Monaco_c, R.string.SanMarino_c, R.string.Vatican_c};
				putLanguageNames(R.id.lang_fr, new String[]{"Vienne_(Autriche)", "Région_de_Bruxelles-Capitale", "Chypre_(pays)", "Géorgie_(pays)", "Irlande_(pays)", "Luxembourg_(ville)", "Commune_de_Monaco", "Ville_de_Saint-Marin", "Vatican"}, stringIds);
				stringIds = new int[]{R.string.Greece_c, R.string.SanMarino_c};
				putLanguageNames(R.id.lang_hr, new String[]{"Atena_(grad)", "San_Marino_(grad)"}, stringIds);
				stringIds = new int[]{R.string.Cyprus, R.string.SanMarino_c, R.string.Vatican_c};
				putLanguageNames(R.id.lang_hu, new String[]{"Ciprusi_Köztársaság", "San_Marino_(San_Marino)", "Vatikán"}, stringIds);
				stringIds = new int[]{R.string.Greece_c, R.string.Ireland, R.string.Luxembourg_c, R.string.Portugal_c, R.string.SanMarino_c};
				putLanguageNames(R.id.lang_id, new String[]{"Kota_Athena", "Republik_Irlandia", "Luksemburg_(kota)", "Lisboa", "San_Marino_(kota)"}, stringIds);
				stringIds = new int[]{R.string.Luxembourg_c, R.string.Monaco, R.string.Monaco_c, R.string.Russia_c, R.string.SanMarino_c};
				putLanguageNames(R.id.lang_it, new String[]{"Lussemburgo_(città)", "Principato_di_Monaco", "Comune_di_Monaco", "Mosca_(Russia)", "Città_di_San_Marino"}, stringIds);
				stringIds = new int[]{R.string.Luxembourg_c, R.string.SanMarino_c};
				putLanguageNames(R.id.lang_iw, new String[]{"לוקסמבורג_(עיר)", "סן_מרינו_(עיר)"}, stringIds);
				stringIds = new int[]{R.string.Bulgaria_c, R.string.Georgia, R.string.SanMarino_c};
				putLanguageNames(R.id.lang_ja, new String[]{"ソフィア_(ブルガリア)", "ジョージア_(国)", "サンマリノ市"}, stringIds);
				stringIds = new int[]{R.string.France_c, R.string.Georgia, R.string.Luxembourg_c, R.string.SanMarino_c, R.string.Vatican_c};
				putLanguageNames(R.id.lang_ko, new String[]{"파리_(프랑스)", "조지아_(국가)", "룩셈부르크_(도시)", "산마리노_(도시)", "바티칸_시국"}, stringIds);
				stringIds = new int[]{R.string.Andorra_c, R.string.Kazakhstan_c, R.string.Luxembourg_c, R.string.Monaco_c, R.string.SanMarino_c};
				putLanguageNames(R.id.lang_lt, new String[]{"Andora_(miestas)", "Astana", "Liuksemburgas_(miestas)", "Monakas_(miestas)", "San_Marinas_(miestas)"}, stringIds);
				stringIds = new int[]{R.string.Ireland, R.string.SanMarino_c};
				putLanguageNames(R.id.lang_ms, new String[]{"Republik_Ireland", "San_Marino,_San_Marino"}, stringIds);
				stringIds = new int[]{R.string.Luxembourg_c, R.string.SanMarino_c};
				putLanguageNames(R.id.lang_nb, new String[]{"Luxembourg_(by)", "San_Marino_by"}, stringIds);
				// This list has 17 ids, and the names array below must have at least 17 entries,
				// in the same order.
				stringIds = new int[]{R.string.Albania_c, R.string.Belarus, R.string.Belgium_c, R.string.Bulgaria_c, R.string.Cyprus_c, R.string.Greece_c, R.string.Ireland, R.string.Italy_c, R.string.Kazakhstan_c, R.string.Luxembourg, R.string.Luxembourg_c, R.string.Malta, R.string.Moldova, R.string.Monaco_c, R.string.SanMarino_c, R.string.Spain_c, R.string.Switzerland_c};
				putLanguageNames(R.id.lang_nl, new String[]{"Tirana_(stad)", "Wit-Rusland", "Brussel_(stad)", "Sofia_(stad)", "Nicosia_(Cyprus)", "Athene_(stad)", "Ierland_(land)", "Rome_(stad)", "Astana_(stad)", "Luxemburg_(land)", "Luxemburg_(stad)", "Malta", "Moldavië_(land)", "Monaco-Ville", "San_Marino_(stad)", "Madrid_(stad)", "Bern_(stad)"}, stringIds);
				stringIds = new int[]{R.string.Andorra_c, R.string.Luxembourg_c, R.string.SanMarino_c};
				putLanguageNames(R.id.lang_pl, new String[]{"Andora_(miasto)", "Luksemburg_(miasto)", "San_Marino_(miasto)"}, stringIds);
				stringIds = new int[]{R.string.Armenia_c, R.string.Czech, R.string.Denmark_c, R.string.Estonia, R.string.Finland_c, R.string.Ireland, R.string.Latvia, R.string.Luxembourg_c, R.string.Macedonia, R.string.Monaco, R.string.Monaco_c, R.string.Netherlands_c, R.string.Poland, R.string.SanMarino_c, R.string.Slovenia, R.string.Vatican_c};
				putLanguageNames(R.id.lang_pt, new String[]{"Erevã", "Chéquia", "Copenhaga", "Estónia", "Helsínquia", "República_da_Irlanda", "Letónia", "Luxemburgo_(cidade)", "Macedónia_do_Norte", "Mónaco", "Monaco-Ville", "Amesterdão", "Polónia", "San_Marino_(cidade)", "Eslovénia", "Vaticano"}, stringIds);
				stringIds = new int[]{R.string.Czech, R.string.Ireland, R.string.Luxembourg_c, R.string.Monaco_c, R.string.Romania, R.string.Russia_c, R.string.SanMarino_c, R.string.Vatican_c};
				putLanguageNames(R.id.lang_pt_pt, new String[]{"Chéquia", "República_da_Irlanda", "Luxemburgo_(cidade)", "Monaco-Ville", "Rom\u00eania", "Moscou", "San_Marino_(cidade)", "Vaticano"}, stringIds);
				stringIds = new int[]{R.string.Luxembourg_c, R.string.Moldova, R.string.Netherlands, R.string.SanMarino_c};
				putLanguageNames(R.id.lang_ro, new String[]{"Luxemburg_(oraș)", "Republica_Moldova", "Țările_de_Jos", "San_Marino_(oraș)"}, stringIds);
				stringIds = new int[]{R.string.Belarus, R.string.Cyprus, R.string.Kosovo, R.string.Luxembourg_c, R.string.Moldova, R.string.Monaco_c, R.string.SanMarino_c};
				putLanguageNames(R.id.lang_ru, new String[]{"Белоруссия", "Республика_Кипр", "Республика_Косово", "Люксембург_(город)", "Молдавия", "Монако_(город)", "Сан-Марино_(город)"}, stringIds);
				stringIds = new int[]{R.string.Andorra_c, R.string.Luxembourg_c, R.string.Montenegro_c, R.string.SanMarino_c, R.string.Switzerland_c};
				putLanguageNames(R.id.lang_sk, new String[]{"Andorra_(mesto)", "Luxemburg_(mesto)", "Podgorica_(mesto_v_Čiernej_Hore)", "San_Maríno_(mesto)", "Bern_(mesto)"}, stringIds);
				stringIds = new int[]{R.string.Luxembourg_c, R.string.SanMarino_c, R.string.UK, R.string.Vatican_c};
				putLanguageNames(R.id.lang_sl, new String[]{"Luksemburg_(mesto)", "San_Marino_(mesto)", "Združeno_kraljestvo_Velike_Britanije_in_Severne_Irske", "Vatikan"}, stringIds);
				stringIds = new int[]{R.string.Luxembourg_c, R.string.SanMarino_c};
				putLanguageNames(R.id.lang_sv, new String[]{"Luxemburg_(stad)", "San_Marino_(stad)"}, stringIds);
				stringIds = new int[]{R.string.Albania_c, R.string.Czech, R.string.Luxembourg_c, R.string.Monaco_c, R.string.SanMarino_c, R.string.Vatican_c};
				putLanguageNames(R.id.lang_tr, new String[]{"Tiran,_Arnavutluk", "Çek_Cumhuriyeti", "Lüksemburg_(şehir)", "Monaco-Ville", "San_Marino_(şehir)", "Vatikan"}, stringIds);
				stringIds = new int[]{R.string.Luxembourg_c, R.string.SanMarino_c};
				putLanguageNames(R.id.lang_uk, new String[]{"Люксембург_(місто)", "Сан-Марино_(місто)"}, stringIds);
				stringIds = new int[]{R.string.Cyprus, R.string.Ireland, R.string.Luxembourg_c, R.string.SanMarino_c, R.string.UK};
				putLanguageNames(R.id.lang_vi, new String[]{"Cộng_hòa_Síp", "Cộng_hòa_Ireland", "Luxembourg_(thành_phố)", "Thành_phố_San_Marino", "Vương_quốc_Liên_hiệp_Anh_và_Bắc_Ireland"}, stringIds);
				stringIds = new int[]{R.string.Luxembourg_c, R.string.SanMarino_c};
				putLanguageNames(R.id.lang_zh, new String[]{"卢森堡_(城市)", "聖馬力諾市"}, stringIds);
				// Return ends the constructor here, so target is assigned only once and the
				// default case cannot run.
				return;
			}
			default: {
				target = new HashSet();
				return;
			}
		}
	}

	/**
	 * Records elapsed time as now minus the start time. A time taken 250 ms earlier is recorded as
	 * about 250.
	 */
	@Override
	public final void recordDuration(int code, long time) {
		((k4.Analytics) target).stats.record(code, System.currentTimeMillis() - time);
	}

	@Override
	public final void logEvent(String code, Bundle timing) {
		AppMeasurement appMeasurement;
		// An empty or null event name is not posted. An error is logged only when the measurement
		// logger exists; otherwise the event is dropped silently.
		if (TextUtils.isEmpty(code)) {
			appMeasurement = (AppMeasurement) target;
			MeasurementLogger measurementLogger = appMeasurement.measurementLogger;
			if (measurementLogger != null) {
				EventLogger logger = measurementLogger.eventLogger;
				// The event logger is initialized before its errorLog is used.
				MeasurementLogger.ensureInitialized(logger);
				logger.errorLog.log("_err", "AppId not known when logging event");
				return;
			}
			return;
		}
		appMeasurement = (AppMeasurement) target;
		// Logging is deferred: the task keeps this holder, the name and the bundle, and runs later
		// on the measurement scheduler rather than on the caller's thread.
		BannerLoadTask runnable = new BannerLoadTask(this, code, timing);
		appMeasurement.getScheduler().post(runnable);
	}

	/**
	 * Stores names per language as language id -> (string resource id -> name). Names and ids are
	 * parallel arrays: names needs at least stringIds.length entries or the loop throws, and extra
	 * names are ignored. Repeat calls for one language merge, and a repeated id overwrites. Only
	 * valid when target is a SparseArray, which is the tag 12 case.
	 */
	public final void putLanguageNames(int languageId, String[] names, int[] stringIds) {
		SparseArray languages = (SparseArray) this.target;
		SparseArray languageNames = (SparseArray) languages.get(languageId);
		// The inner table for a language is created lazily, so the first call for a language
		// creates it and later calls add to it.
		if (languageNames == null) {
			languageNames = new SparseArray(30);
			languages.put(languageId, languageNames);
		}
		for (int i = 0; i < stringIds.length; i++) {
			languageNames.put(stringIds[i], names[i]);
		}
	}

	@Override
	public final DataFetcher build(Uri uri) {
		// Requires target to be a ContentResolver. Each call makes a new fetcher for the given
		// uri.
		return new StreamLocalUriFetcher((ContentResolver) target, uri);
	}

	/**
	 * Builds a key-to-value map from the first two columns of each row the query returns. A later
	 * row with the same key overwrites an earlier one.
	 */
	public final Object queryMap() {
		j3_2 config = (j3_2) target;
		Cursor cursor = config.contentResolver.query(config.uri, j3_2.COLUMNS, null, null, null);
		Map map;
		int count;
		// A null cursor and a cursor with zero rows both give an immutable empty map.
		if (cursor != null) {
			try {
				count = cursor.getCount();
				if (count == 0) {
					map = Collections.emptyMap();
				} else {
					// Up to 256 rows go into a compact ArrayMap sized to the row count. Larger
					// results use a HashMap.
					if (count <= 256) {
						map = new androidx.collection.ArrayMap(count);
					} else {
						// With load factor 1.0 the table holds count entries without rehashing,
						// e.g. 300 rows gives a table of 512 slots.
						map = new HashMap(count, 1.0f);
					}
					// Rows are read in cursor order. Both columns are read as strings, and either
					// may be null.
					while (cursor.moveToNext()) {
						map.put(cursor.getString(0), cursor.getString(1));
					}
					return map;
				}
				return map;
			} finally {
				// The cursor is closed on every path out of the try, including when put or
				// getString throws.
				cursor.close();
			}
		}
		return Collections.emptyMap();
	}

	@Override
	public final Object convert(byte[] bytes) {
		// ByteArrayInputStream reads the array in place, so later changes to bytes show through
		// the stream.
		return new ByteArrayInputStream(bytes);
	}

	@Override
	public final int getCount(Object entry) {
		// Reads the count field of the entry, which must be a CacheEntry.
		return ((CacheEntry) entry).count;
	}

	@Override
	public final boolean isEnabled(Object entry) {
		return ((CacheEntry) entry).enabled;
	}

	@Override
	public final Class getDataClass() {
		// InputStream matches both convert and the fetchers built here, which all produce streams.
		return InputStream.class;
	}

	@Override
	public final ModelLoader build(MultiModelLoaderFactory factory) {
		// Tag 14 needs an AssetManager target. Any other tag gets a byte-array loader that uses
		// this holder as its converter.
		switch (tag) {
			case 14:
				return new AssetUriLoader((AssetManager)target, this);
			default:
				return new ByteArrayLoader(this);
		}
	}

	@Override
	public final void teardown() {
	}

	@Override
	public final DataFetcher buildFetcher(AssetManager assetManager, String path) {
		return new StreamAssetPathFetcher(assetManager, path);
	}

	@Override
	public final void setResult(int code, Object data) {
		// The result goes to the shared diagnostics first and then to the receiver as its
		// broadcast result code, which requires a ProfileInstallReceiver target.
		AppInitializer.diagnostics.setResult(code, data);
		((ProfileInstallReceiver)target).setResultCode(code);
	}

	@Override
	public final void logCompressedProfile() {
		Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
	}

	@Override
	public final boolean onOpenSubMenu(MenuBuilder menuBuilder) {
		// Opening the host's own current menu is not forwarded. Only other menus (sub-menus) reach
		// the presenter callback.
		if (menuBuilder == ((ToolbarMenuHost) target).currentMenu) {
			return false;
		}
		((SubMenuBuilder) menuBuilder).getItem().getClass();
		((ToolbarMenuHost) target).getClass();
		MenuPresenter.Callback presenterCallback = ((ToolbarMenuHost) target).presenterCallback;
		// Without a presenter callback the sub-menu open is reported as not handled.
		return presenterCallback != null && presenterCallback.onOpenSubMenu(menuBuilder);
	}

	@Override
	public final void goToPreviousPage(View view) {
		// The page index is taken from the view passed in, but the change is applied to the host's
		// pager. When user input is disabled on that pager, nothing happens.
		int previousPage = ((ViewPager2) view).getCurrentItem() - 1;
		ViewPager2 pager = ((PagerHost) target).pager;
		if (pager.isUserInputEnabled()) {
			pager.setCurrentItem(previousPage, true);
		}
	}

	@Override
	public final void onCloseMenu(MenuBuilder menuBuilder, boolean closeAll) {
		// Closing a sub-menu also closes its root menu, with closeAll false, before the presenter
		// callback is told.
		if (menuBuilder instanceof SubMenuBuilder) {
			MenuBuilder rootMenu = menuBuilder.getRootMenu();
			rootMenu.close(false);
		}
		
		MenuPresenter.Callback presenterCallback = ((ToolbarMenuHost) target).presenterCallback;
		if (presenterCallback != null)
			presenterCallback.onCloseMenu(menuBuilder, closeAll);
	}

	@Override
	public final void onMenuModeChange(MenuBuilder menuBuilder) {
		ActionBarDecor decor = (ActionBarDecor) target;
		ActionMenuView actionMenuView = decor.decorToolbar.toolbar.menuView;
		// With no menu view on the toolbar, the overflow counts as not showing.
		boolean overflowShowing = false;
		if (actionMenuView != null) {
			overflowShowing = actionMenuView.isOverflowMenuShowing();
		}
		// A showing overflow is reported as the action-bar panel closing. Otherwise the options
		// panel is prepared with a null view, and opening is reported only when preparation
		// returns true.
		if (overflowShowing) {
			decor.windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuBuilder);
		} else if (decor.windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menuBuilder)) {
			decor.windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuBuilder);
		}
	}

	@Override
	public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
		// Returning false leaves the item unhandled here, so other handlers still get it.
		return false;
	}

	@Override
	public final void writeParcel(Task task, Object completer) throws RemoteException {
		// The parcelable comes from target and may be null. The service is taken from the task
		// handle's binder proxy.
		Parcelable parcelable = (b5.ParcelableSource) this.target;
		r5.Completer taskCompleter = (r5.Completer) completer;
		o9 binderProxy = (d5.BinderProxy) ((d5.TaskHandle) task).getService();
		final Parcel parcel = Parcel.obtain();
		// The interface token comes first, then a 0 or 1 presence marker, and the parcelable body
		// is written only after a 1.
		parcel.writeInterfaceToken(binderProxy.descriptor);
		if (parcelable == null) {
			parcel.writeInt(0);
		} else {
			parcel.writeInt(1);
			parcelable.writeToParcel(parcel, 0);
		}
		try {
			// A one-way call uses no reply parcel. If transact throws, the parcel is still recycled
			// but the completer is never completed.
			binderProxy.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
		} finally {
			parcel.recycle();
		}
		// The completer finishes with a null result only after transact returns.
		taskCompleter.task.complete(null);
	}

	/**
	 * The dialog flag is set even when no binding exists.
	 */
	@Override
	public final void onAdEvent(cw event) {
		((app.match.MatchFragment)target).dialogShown = true;
		// Views are touched only while the binding exists.
		if (((app.match.MatchFragment)target).binding != null) {
			((app.match.MatchFragment)target).binding.button.setVisibility(View.GONE);
			((app.match.MatchFragment)target).binding.progressBar.setVisibility(View.GONE);
		}
	}

	/**
	 * A null entry, or a "wiki" value of 0, gives false. Any non-zero value, including a negative
	 * one, gives true.
	 */
	public static boolean hasWikiFlag(app.quiz.DataEntry param) {
		boolean hasWiki;
		if (param != null)
			hasWiki = param.getInt("wiki") != 0;
		else
			hasWiki = false;
	return hasWiki;
	}


	@Override
	public final String toString() {
	    // Only tag 17 adds the fragment from target to the default text. Every other tag uses
	    // Object's default.
	    switch (tag) {
	        case 17:
			    return super.toString() + "{fragment=" + (FragmentHolder)target + "}";
				default:
					return super.toString();
	    }
	}

	/**
	 * Needs a tag 12 instance. Returns null when there is no config, no entry, or a "wiki" id of
	 * 0. With language lang_de and id R.string.Moldova, it returns "Republik_Moldau" from the
	 * table. For lang_de and R.string.Czech, which has no entry, it falls back to the resource
	 * text for that id.
	 */
	public final String resolveWikiString(Context context, app.quiz.DataEntry entry) {
		AppConfig config = AppInitializer.getInstance().config;
		if (config != null) {
    		if (entry != null) {
    			int wikiId = entry.getInt("wiki");
    			if (wikiId != 0) {
    				SparseArray lang = (SparseArray) (((SparseArray) this.target).get(config.languageId));
    				if (lang != null) {
    					String cached = (String)lang.get(wikiId);
    					if (cached != null)
    						return cached;
    				}
    				return app.util.ResourceText.getText(context, wikiId);
    			}
    		}
		}
		return null;
	}

	/**
	 * A non-empty token is stored only when the Y8 flag reads false. This happens before the code
	 * switch, so code 8157 then clears a token set by the same event.
	 */
	public final void onLmdEvent(du0 event) {
		b2.AnalyticsSession analyticsSession = (b2.AnalyticsSession) this.target;
		HashMap hashMap;
		String token = event.token;
		if (!TextUtils.isEmpty(token)) {
			wd flag = ae.Y8;
			if (!((Boolean) AdsSettings.instance.flags.read(flag)).booleanValue()) {
				analyticsSession.overlayToken = token;
			}
		}
		int code = event.code;
		// Each listed code sends one named event with an empty map. Codes 8160 to 8162 share one
		// event that carries the code as a string, for example "8161". Code 8157 sends nothing and
		// resets the overlay state. Any other code is ignored.
		switch (code) {
			case 8152:
				hashMap = new HashMap();
				analyticsSession.sendEvent("onLMDOverlayOpened", hashMap);
				break;
			case 8153:
				hashMap = new HashMap();
				analyticsSession.sendEvent("onLMDOverlayClicked", hashMap);
				break;
			case 8155:
				hashMap = new HashMap();
				analyticsSession.sendEvent("onLMDOverlayClose", hashMap);
				break;
			case 8160:
			case 8161:
			case 8162:
				hashMap = new HashMap();
				hashMap.put("error", String.valueOf(code));
				analyticsSession.sendEvent("onLMDOverlayFailedToOpen", hashMap);
				break;
			case 8157:
				analyticsSession.overlayToken = null;
				analyticsSession.overlayData = null;
				analyticsSession.overlayActive = false;
				break;
		}
	}

	@Override
	public final void logEventTiming(int code, long time, String label) {
		((k4.Analytics) this.target).stats.recordLabeled(code, System.currentTimeMillis() - time, null, null, label);
	}

	@Override
	public final Object get() {
		// The package name comes from the context supplied by the provider in target. A null name
		// is turned into a NullPointerException.
		String packageName = ((Context) ((v6.ContextProvider) target).get()).getPackageName();
		if (packageName == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return packageName;
	}

	public final Set getItems() {
		// The lock covers only the creation of the view. The returned set is read-only but still
		// reflects later changes to the backing set, and reads through it do not take this lock.
		synchronized ((Set) target) {
			return Collections.unmodifiableSet((Set) target);
		}
	}

	/**
	 * Stores any value as target without a check. The tag chosen here must match the methods the
	 * caller will use.
	 */
	public DelegateHolder(int code, Object value) {
		super();
		this.tag = code;
		this.target = value;
	}

	public DelegateHolder(TextView view) {
		super();
		this.tag = 8;
		// A null view throws NullPointerException and no holder is built. Otherwise the view is
		// wrapped in a holder object.
		if (view != null) {
			this.target = new s0.TextViewHolder(view);
			return;
		}
		throw new NullPointerException("textView cannot be null");
	}

	/**
	 * The ad size is always BANNER. The ads flags are initialized before either flag is read.
	 */
	public static void loadBannerAd(Context context, AdRequest adRequest, AdLoadCallback callback) {
		// BANNER is used for both the deferred and the direct load paths.
		AdSize adSize = AdSize.BANNER;
		ae.initialize(context);
		// ze.j is read first. The R8 flag is read only when ze.j is true.
		if (((Boolean) ze.j.get()).booleanValue()) {
			wd flag = ae.R8;
			if (((Boolean) AdsSettings.instance.flags.read(flag)).booleanValue()) {
				// Only when both flags are on does loading go through the ads executor. Otherwise it
				// starts directly on the caller's thread.
				gr.executor.execute(new BannerLoadTask(context, adSize, adRequest, callback, 9, 0));
				// Returning here keeps the direct load below from also starting, so each call
				// loads only once.
				return;
			}
		}
		// The direct path passes the request's internalRequest rather than the request object
		// itself.
		new gn(context, adSize, adRequest.internalRequest, 0).load(callback);
	}
}
