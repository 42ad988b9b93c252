package belritor.wordtojpg.converter;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.linkedin.urls.Url;
import com.linkedin.urls.detection.UrlDetector;
import com.linkedin.urls.detection.UrlDetectorOptions;

import de.donmanfred.AlertDialogBuilder;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class main_2 extends AppCompatActivity implements B4AActivity {
    public static String _banner_code = "";
    public static boolean _canshowopenads;
    public static String _currentbasefilename = "";
    public static String _dinhdangxuat = "";
    public static String _folderapp = "";
    public static Map _gifscache;
    public static String _inter_code = "";
    public static JavaObject _ion;
    public static String _link_dev_app = "";
    public static String _link_privacy = "";
    public static String _linkdownloadsrv = "";
    public static String _linkuploadsrv = "";
    public static String _open_code = "";
    public static RuntimePermissions _rp;
    public static String _tenfilerandomtrenmaychu = "";
    public static String _urlconfig = "";
    public static B4XViewWrapper.XUI _xui;
    public static main_2 mostCurrent;
    public static BA processBA;
    private static boolean processGlobalsRun;
    BA activityBA;
    public AdViewWrapper.InterstitialAdWrapper _iad = null;
    public ButtonWrapper _btn_convert = null;
    public sharelib _sharelib = null;
    public upload_multipart _upload_multipart = null;

    public static void initializeProcessGlobals() {
        // Runs once per process. Every module's globals are set here, with checked exceptions
        // rethrown unchecked.
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                dateutils._process_globals();
                _process_globals();
                downloadservice._process_globals();
                hu2s._process_globals();
                sharelib._process_globals();
                statemanager._process_globals();
                upload_multipart._process_globals();
                starter._process_globals();
                hu2s_uploadmultipart._process_globals();
                b4xcollections._process_globals();
                httputils2service._process_globals();
                xuiviewsutils._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static String _process_globals() throws Exception {
        // Open ads start allowed; showing a full-screen ad clears this flag.
        _canshowopenads = true;
        _ion = new JavaObject();
        _urlconfig = "myyux?44yzumfs3ytu4f2tsjiwn{j4xrfwyfuu8=4";
        _currentbasefilename = "";
        _linkuploadsrv = "https://sulu.cdkm.com/convert/batch3.php";
        _linkdownloadsrv = "https://sulu.cdkm.com/convert/file/";
        _dinhdangxuat = "JPG";
        _tenfilerandomtrenmaychu = "";
        _xui = new B4XViewWrapper.XUI();
        _link_privacy = "https://privacy.example/policy";
        _link_dev_app = "";
        _gifscache = new Map();
        _folderapp = "WORD2JPG-Converter";
        _rp = new RuntimePermissions();
        _banner_code = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT_ID";
        _inter_code = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_ID";
        _open_code = "ca-app-pub-XXXXXXXXXXXXXXXX/APP_OPEN_AD_UNIT_ID";
        return "";
    }

    public static String _promptads_click(String result) throws Exception {
        // Only the exact string "Yes" acts; any other result is ignored.
        if (result.equals("Yes")) {
            Common.LogImpl("33145730", "Hien thi quang cao fukll", 0);
            _show_full_ads();
        }
        return "";
    }

    public static String _promptmoreapps_click(String result) throws Exception {
        if (result.equals("Yes")) {
            Common.LogImpl("33407875", "Intent mo cua hang", 0);
            sharelib._xemthemapps(mostCurrent.activityBA, _link_dev_app);
        }
        return "";
    }

    public static String _promtprivacy_click(String result) throws Exception {
        if (result.equals("Yes")) {
            new Phone.PhoneIntents();
            Common.StartActivity(processBA, Phone.PhoneIntents.OpenBrowser(_link_privacy));
        }
        return "";
    }

    // Builds a random string of lowercase letters a-z.
    public static String _random_chu(int length) throws Exception {
        StringBuilderWrapper builder = new StringBuilderWrapper();
        builder.Initialize();
        for (int index = 1; index <= length; index++) {
            // Rnd's upper bound is exclusive, so codes 97..122 give only 'a' to 'z'. A length of
            // zero or less returns an empty string.
            builder.Append(BA.ObjectToString(Common.Chr(Common.Rnd(97, 123))));
        }
        return builder.ToString();
    }

    // Reads until the buffer holds length bytes or the stream ends.
    public static byte[] _readbytesfully(File.InputStreamWrapper input, byte[] buffer, int length) throws Exception {
        int count = 0;
        for (int read = 0; count < length && read > -1; read = input.ReadBytes(buffer, count, length - count), count += read) {}
        return buffer;
    }

    // Formats a byte count by its number of digits (Bytes, KB, MB, GB).
    public static String _returnformatted(long size, String prefix) throws Exception {
        String digits = BA.NumberToString(size);
        // Size is bucketed by digit count with decimal steps of 1000, so 999 gives "999Bytes",
        // 1500 gives "1.5KB" and 2500000 gives "2.5MB". Up to two decimals are shown.
        if (digits.length() < 4) {
            return prefix + Common.NumberFormat(size, 0, 2) + "Bytes";
        }
        if (digits.length() > 3 && digits.length() < 7) {
            double value = size;
            return prefix + Common.NumberFormat(value / 1000.0, 0, 2) + "KB";
        }
        if (digits.length() > 6 && digits.length() < 10) {
            double value = size;
            return prefix + Common.NumberFormat(value / 1E06, 0, 2) + "MB";
        }
        if (digits.length() > 9) {
            double value = size;
            return prefix + Common.NumberFormat(value / 1E09, 0, 2) + "GB";
        }
        return "";
    }

    public static Common.ResumableSubWrapper _saveas(File.InputStreamWrapper source, String folder, String fileName)
            throws Exception {
        ResumableSub_SaveAs saveAs = new ResumableSub_SaveAs(null, source, folder, fileName);
        // The first resume runs the sub until its first wait. The returned wrapper lets the caller
        // wait for it to finish.
        saveAs.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), saveAs);
    }

    public static Object _scancompleted_event(String methodName, Object[] args) throws Exception {
        // Logs the first two event arguments.
        Common.LogImpl("32555905", BA.ObjectToString(args[0]), 0);
        Common.LogImpl("32555906", BA.ObjectToString(args[1]), 0);
        return Common.Null;
    }

    public static void _selectfile() throws Exception {
        new ResumableSub_SelectFile(null).resume(processBA, null);
    }

    public static String _setlines(LabelWrapper label, int lines) throws Exception {
        new JavaObject();
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), label.getObject()))
                .RunMethod("setLines", new Object[]{lines});
        return "";
    }

    public static String _sharemessage(String message, String target) throws Exception {
        new IntentWrapper();
        JavaObject context = new JavaObject();
        context.InitializeContext(processBA);
        // Only the literal "choose", in any case, opens the chooser; every other target is passed
        // to intnt as an empty package name.
        String packageName = BA.switchObjectToInt(target.toLowerCase(), "choose") != 0 ? "" : "choose";
        IntentWrapper intentWrapper = new IntentWrapper();
        Intent intent = (Intent) context.RunMethod("intnt", (Object[]) new String[]{message, packageName});
        intentWrapper = (IntentWrapper) AbsObjectWrapper.ConvertToWrapper(intentWrapper, intent);
        Common.StartActivity(processBA, intentWrapper.getObject());
        return "";
    }

    public static String _show_full_ads() throws Exception {
        // Open ads are disabled before anything else, so an app-open ad cannot appear while the
        // interstitial is up or loading.
        _canshowopenads = false;
        try {
            if (mostCurrent._iad.getReady()) {
                mostCurrent._iad.Show(mostCurrent.activityBA);
                _canshowopenads = false;
                // Reloading right after Show lets the next call find an ad ready; when none is
                // ready, this call only requests a load and shows nothing.
                mostCurrent._iad.LoadAd(mostCurrent.activityBA);
            } else {
                mostCurrent._iad.LoadAd(mostCurrent.activityBA);
            }
        } catch (Exception e) {
            // Ad failures are recorded with setLastException instead of being thrown, so a failed
            // ad never interrupts the caller.
            processBA.setLastException(e);
        }
        return "";
    }

    public static String _skquality_valuechanged(int value, boolean userChanged) throws Exception {
        // The slider value is shown as a percentage.
        mostCurrent._lblqualityimage.setText(BA.ObjectToCharSequence("Image Quality (" + BA.NumberToString(value) + "%):"));
        return "";
    }

    // Starts the intent and routes its result to the "ion" event.
    public static String _startactivityforresult(IntentWrapper intent) throws Exception {
        new JavaObject();
        // The listener proxy is stored in the static _ion field so it stays referenced until the
        // result arrives, and the result is raised as the "ion" event of this module.
        JavaObject ba = _getba();
        ba.RunMethod("startActivityForResult",
                new Object[]{(_ion = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                ba.CreateEvent(processBA, "anywheresoftware.b4a.IOnActivityResult", "ion", Common.Null)))
                .getObject(), intent.getObject()});
        return "";
    }

    public static String _tienhanhchonfile() throws Exception {
        // Without the storage permission the request dialog is shown and the file picker is not
        // opened.
        if (!_rp.Check("android.permission.WRITE_EXTERNAL_STORAGE")) {
            _dialog_request_permission();
        } else {
            Common.LogImpl("3262149", "Da duoc cap quyen roi sao?", 0);
            _chonfile();
        }
        return "";
    }

    public static String _travetypeintet(String fileName) throws Exception {
        // The extension check ignores case; every non-ZIP file is given an image MIME type.
        if (_getfileext(fileName).toUpperCase().equals("ZIP")) {
            return "application/zip";
        }
        return "image/*";
    }

    public static void _upfilevanban_complete(httpjob_upload_multipart_data job)
            throws Exception {
        new ResumableSub_upfilevanban_Complete(null, job).resume(processBA, null);
    }

    public static void _upfilevanban_complete_error(httpjob_upload_multipart_data job)
            throws Exception {
        new ResumableSub_upfilevanban_Complete_error(null, job).resume(processBA, null);
    }

    public static String _upfilevanban_progress(long sent, long total) throws Exception {
        double sentBytes = sent;
        double totalBytes = total;
        // Example: 512000 of 1024000 bytes gives 50%, shown as "Reading 50%-500KB / 1000KB". KB
        // here divides by 1024, unlike _returnformatted.
        double percent = sentBytes / totalBytes * 100.0;
        Common.LogImpl("34259844", BA.NumberToString(percent), 0);
        double sentKb = sentBytes / 1024.0;
        String sentText = Common.NumberFormat(sentKb, 0, 0);
        double totalKb = totalBytes / 1024.0;
        Common.LogImpl("34259845", sentText + "KB / " + Common.NumberFormat(totalKb, 0, 0) + "KB", 0);
        // UI errors are recorded, not thrown, so a missing view cannot stop the upload callbacks.
        try {
            mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Reading " + Common.NumberFormat(percent, 0, 0)
                    + "%-" + Common.NumberFormat(sentKb, 0, 0) + "KB / " + Common.NumberFormat(totalKb, 0, 0) + "KB"));
            // The bar takes the same rounded whole percent that the label shows.
            mostCurrent._numberprogressbar1.setProgress((int) Double.parseDouble(Common.NumberFormat(percent, 0, 0)));
            mostCurrent._numberprogressbar1.setProgressTextSize(25.0F);
            mostCurrent._numberprogressbar1.setSuffix("%");
            mostCurrent._numberprogressbar1.setVisible(true);
            mostCurrent._numberprogressbar1.setProgressTextVisible(true);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return "";
    }

    public static String _upload_file() throws Exception {
        // The 16-character job id is lowercased because it becomes part of the upload URL path.
        String idJob = _generaterandomstring(16).toLowerCase();
        String idFile = "o_1dkv" + _generaterandomstring(24);
        new Map();
        Map map = new Map();
        // The convert button's tag must already hold a map with "folder" and "filename" keys. A
        // missing key comes through as a null-derived string.
        java.util.Map tag = (java.util.Map) mostCurrent._btn_convert.getTag();
        Map fileInfo = (Map) AbsObjectWrapper.ConvertToWrapper(map, tag);
        upload_multipart._upload_multipart_data uploadData = new upload_multipart._upload_multipart_data();
        uploadData.idjob = idJob;
        uploadData.idfile = idFile;
        uploadData.url = "https://wordtojpeg.com/upload/" + idJob;
        uploadData.EventName = "uploadheic";
        uploadData.Target = getObject();
        uploadData.folder = BA.ObjectToString(fileInfo.Get("folder"));
        uploadData.filename = BA.ObjectToString(fileInfo.Get("filename"));
        // The call is queued and runs after the current event finishes. The service reports back
        // through the "uploadheic" progress and complete events of this module.
        Common.CallSubDelayed2(processBA, upload_multipart.getObject(), "StartUpload_MultiPart_PDF",
                uploadData);
        return "";
    }

    public static String _upload_file_duocnhungkhongdung() throws Exception {
        new Map();
        Map map = new Map();
        java.util.Map tag = (java.util.Map) mostCurrent._btn_convert.getTag();
        Map fileInfo = (Map) AbsObjectWrapper.ConvertToWrapper(map, tag);
        upload_multipart._upload_multipart_data uploadData = new upload_multipart._upload_multipart_data();
        uploadData.url = "https://api.uploads.example/uploadfile/";
        // Unlike _upload_file, this routes progress and completion to the "upfilevanban" handlers.
        uploadData.EventName = "upfilevanban";
        uploadData.Target = getObject();
        uploadData.folder = BA.ObjectToString(fileInfo.Get("folder"));
        uploadData.filename = BA.ObjectToString(fileInfo.Get("filename"));
        Common.CallSubDelayed2(processBA, upload_multipart.getObject(), "StartUpload_MultiPart_PDF",
                uploadData);
        return "";
    }

    public static String _upload_file_error() throws Exception {
        new Map();
        Map map = new Map();
        java.util.Map tag = (java.util.Map) mostCurrent._btn_convert.getTag();
        Map fileInfo = (Map) AbsObjectWrapper.ConvertToWrapper(map, tag);
        upload_multipart._upload_multipart_data uploadData = new upload_multipart._upload_multipart_data();
        uploadData.url = "https://www.pdfaid.com/Upload.ashx";
        uploadData.EventName = "upfilevanban";
        uploadData.Target = getObject();
        uploadData.folder = BA.ObjectToString(fileInfo.Get("folder"));
        uploadData.filename = BA.ObjectToString(fileInfo.Get("filename"));
        Common.CallSubDelayed2(processBA, upload_multipart.getObject(), "StartUpload_MultiPart_PDF",
                uploadData);
        return "";
    }

    public static void _uploadheic_complete(httpjob_upload_multipart_data job)
            throws Exception {
        new ResumableSub_uploadheic_Complete(null, job).resume(processBA, null);
    }

    public static String _uploadheic_progress(long sent, long total) throws Exception {
        double sentBytes = sent;
        double totalBytes = total;
        double percent = sentBytes / totalBytes * 100.0;
        Common.LogImpl("358982404", BA.NumberToString(percent), 0);
        double sentKb = sentBytes / 1024.0;
        String sentText = Common.NumberFormat(sentKb, 0, 0);
        double totalKb = totalBytes / 1024.0;
        Common.LogImpl("358982405", sentText + "KB / " + Common.NumberFormat(totalKb, 0, 0) + "KB", 0);
        try {
            mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence("Reading " + Common.NumberFormat(percent, 0, 0)
                    + "%-" + Common.NumberFormat(sentKb, 0, 0) + "KB / " + Common.NumberFormat(totalKb, 0, 0) + "KB"));
            mostCurrent._numberprogressbar1.setProgress((int) Double.parseDouble(Common.NumberFormat(percent, 0, 0)));
            mostCurrent._numberprogressbar1.setProgressTextSize(25.0F);
            mostCurrent._numberprogressbar1.setSuffix("%");
            mostCurrent._numberprogressbar1.setVisible(true);
            mostCurrent._numberprogressbar1.setProgressTextVisible(true);
        } catch (Exception e) {
            processBA.setLastException(e);
        }
        return "";
    }

    public static String _xclv_itemclick(int index, Object value) throws Exception {
        // The item value is a file path. It is shared with a MIME type derived from that path.
        mostCurrent._fm._opensharefile(true, BA.ObjectToString(value), mostCurrent._fm._travemimetype(BA.ObjectToString(value)));
        return "";
    }

    public static String _xin5sao() throws Exception {
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.Initialize(mostCurrent.activityBA, "alertdialogxinsao");
        // The dialog is not cancelable, so it closes only through one of its three buttons. The
        // choice arrives as the "alertdialogxinsao" event.
        AlertDialogBuilder dialog = builder.setCancelable(false).setNeutralButton(BA.ObjectToCharSequence("Cancel"))
                .setNegativeButton(BA.ObjectToCharSequence("1-4 Stars"))
                .setPositiveButton(BA.ObjectToCharSequence("5 Stars"));
        String icon = BA.ObjectToString(Common.Chr(61575));
        // The icon is a font glyph rendered at size 30 in the given blue.
        dialog.setIcon2(_fontawesometobitmap(icon, 30.0F, Colors.RGB(9, 119, 210)).getObject())
                .setTitle(BA.ObjectToCharSequence("Rate app"))
                .setMessage(BA.ObjectToCharSequence("I'm a new programmer, programming is my passion, if you like the app you can rate 5 stars or give suggestions!"))
                .show();
        return "";
    }

    public List<String> url_detect(String text) {
        // URLs come back in detection order; text with none yields an empty list.
        List<Url> urls = new UrlDetector(text, UrlDetectorOptions.Default).detect();
        List<String> result = new ArrayList<>();
        for (Url url : urls) {
            result.add(url.getFullUrl());
        }
        return result;
    }

    public String strbtw(String str, String open, String close) {
        // Returns null when either delimiter is not found.
        return StringUtils.substringBetween(str, open, close);
    }

    public String getvlurl(String url, String key) {
        String queryParameter = Uri.parse(url).getQueryParameter(key);
        // A missing key gives "" rather than null, so callers need no null check.
        return queryParameter == null ? "" : queryParameter;
    }

    public static long totalSpace() {
        // Totals add the external storage volume to the system root volume.
        StatFs external = getStats(true);
        StatFs internal = getStats(false);
        return external.getBlockCountLong() * external.getBlockSizeLong()
                + internal.getBlockCountLong() * internal.getBlockSizeLong();
    }

    public static long getTotalBytes() {
        StatFs external = getStats(true);
        StatFs internal = getStats(false);
        return external.getTotalBytes() + internal.getTotalBytes();
    }

    public static long getAvailableBytes() {
        StatFs external = getStats(true);
        StatFs internal = getStats(false);
        return external.getAvailableBytes() + internal.getAvailableBytes();
    }

    public static long freeSpace() {
        StatFs external = getStats(true);
        StatFs internal = getStats(false);
        return external.getAvailableBlocksLong() * external.getBlockSizeLong()
                + internal.getAvailableBlocksLong() * internal.getBlockSizeLong();
    }

    public static long busySpace() {
        StatFs external = getStats(true);
        StatFs internal = getStats(false);
        return external.getBlockCountLong() * external.getBlockSizeLong()
                + internal.getBlockCountLong() * internal.getBlockSizeLong() - (external.getAvailableBlocksLong()
                * external.getBlockSizeLong() + internal.getAvailableBlocksLong() * internal.getBlockSizeLong());
    }

    // true: external storage, false: system root.
    private static StatFs getStats(boolean external) {
        String path = external ? Environment.getExternalStorageDirectory().getAbsolutePath()
                : Environment.getRootDirectory().getAbsolutePath();
        return new StatFs(path);
    }

    // Plain-text share intent; "choose" shows the chooser, anything else targets that package.
    public Intent intnt(String text, String packageName) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        // "choose" wraps the send intent in a chooser. Any other value limits delivery to that
        // package.
        if ("choose".equals(packageName)) {
            return Intent.createChooser(intent, "Share using");
        }
        intent.setPackage(packageName);
        return intent;
    }

    public static String toValidFileName(String name) {
        // Each of : \ / * " ? | < > ' becomes "_", so "a:b?.doc" gives "a_b_.doc". A null name
        // throws.
        return name.replaceAll("[:\\\\/*\"?|<>']", "_");
    }

    public void Cancel2022_select() {
        // This raises "open2022file_result" with false and two empty strings, and may be called
        // from any thread.
        processBA.raiseEventFromDifferentThread(this, null, 0, "open2022file_result", false,
                new Object[]{false, "", ""});
    }
}
