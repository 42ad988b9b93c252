package belritor.wordtojpg.converter;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import de.donmanfred.BottomNavigationViewWrapper;

import flm.b4a.archiver.ArchiverForB4A;
import java.util.List;

import tastytoastwrapper.tastytoastWrapper;

public class main_2 extends AppCompatActivity implements B4AActivity {
    /**
     * The resumable subs act through mostCurrent, not their parent field, so they always touch the
     * activity instance that is current when they resume.
     */
    public static main_2 mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    public clsfile _fm = null;
    public materialfiledialogs _openmaterialfiledialogs = null;
    public tastytoastWrapper _tt = null;
    public BottomNavigationViewWrapper _navigation1 = null;
    public PanelWrapper _pnl_currentdown = null;
    public LabelWrapper _lbl_status_convert = null;
    public starter _starter = null;

    // Saves the downloaded archive, adds it to the gallery and unzips the page images.
    public static class ResumableSub_dd_Complete extends BA.ResumableSub {
        Map _mapdoc = null;
        File.OutputStreamWrapper _o = null;
        ArchiverForB4A _arc = null;
        boolean _completedwithouterror = false;
        int _nboffiles = 0;
        main_2 parent;
        hj _job;

        public ResumableSub_dd_Complete(main_2 parent, hj job) {
            this.parent = parent;
            this._job = job;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        {
                            state = -1;
                            _mapdoc = new Map();
                            _mapdoc = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(),
                                    (java.util.Map) mostCurrent._pnl_currentdown.getTag());
                            // The job's success flag is only logged here, and the response stream
                            // is copied whatever its value.
                            Common.LogImpl("32490378", "Job completed: " + BA.ObjectToString(_job._success), 0);
                            _o = new File.OutputStreamWrapper();
                            // Append is false, so an earlier file with the same name in the save
                            // folder is overwritten.
                            _o = File.OpenOutput(starter._thumucluu, BA.ObjectToString(_mapdoc.Get("filename")), false);
                            File.Copy2(_job._getinputstream().getObject(), _o.getObject());
                            // The stream is closed before the gallery and unzip steps open the
                            // same file, so they read the complete data.
                            _o.Close();
                            mostCurrent._tt.showSuccessToast("Successfull converting!");
                            mostCurrent._fm._addfiletogallery(starter._thumucluu,
                                    BA.ObjectToString(_mapdoc.Get("filename")));
                            Common.WaitFor("addtogallery_complete", processBA, this, null);
                            // The state is set after WaitFor registers, so the
                            // addtogallery_complete event resumes at case 1.
                            state = 1;
                            return;
                        }
                    case 1:
                        state = -1;
                        _arc = new ArchiverForB4A();
                        Common.ProgressDialogShow(mostCurrent.activityBA,
                                BA.ObjectToCharSequence("Unzipping page images..."));
                        // The archive is unpacked into the folder it was saved in. The
                        // "giainenanh" prefix makes the done event "giainenanh_unzipdone", which
                        // the WaitFor below must match.
                        _arc.AsyncUnZip(processBA, starter._thumucluu,
                                BA.ObjectToString(_mapdoc.Get("filename")), starter._thumucluu,
                                "giainenanh");
                        Common.WaitFor("giainenanh_unzipdone", processBA, this, null);
                        state = 2;
                        return;
                    case 2:
                        state = -1;
                        // The unzip-done event delivers the success flag first and the file count
                        // second, and these casts depend on that order.
                        _completedwithouterror = (Boolean) result[0];
                        _nboffiles = (Integer) result[1];
                        Common.LogImpl("32490399", "Gaii nen x" + BA.NumberToString(_nboffiles), 0);
                        Common.ProgressDialogHide();
                        // The job is released only after the unzip finishes, because its stream
                        // has been fully copied by then.
                        _job._release();
                        // The next file is started only after the unzip has finished and the job
                        // is released. Then the second navigation tab is selected.
                        _batdauchuyenfilemoi();
                        mostCurrent._navigation1.selectTab(1);
                        _xin5sao();
                        break;
                    default:
                        break;
                }
            }
        }

    }

    // Shows the file picker and passes a chosen DOC/DOCX file on for conversion.
    public static class ResumableSub_chonfile extends BA.ResumableSub {
        String _tmchon = "";
        String _tfchon = "";
        main_2 parent;

        public ResumableSub_chonfile(main_2 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        mostCurrent._openmaterialfiledialogs._initialize(mostCurrent.activityBA, mostCurrent._activity,
                                File.getDirRootExternal(), ".doc,.docx", false,
                                false, "OK");
                        // Sleep(0) yields once. Execution resumes at case 13, which sizes and
                        // opens the dialog and then falls into case 1.
                        Common.Sleep(mostCurrent.activityBA, this, 0);
                        state = 13;
                        return;
                    case 1:
                        {
                            state = 12;
                            boolean noSelection = true;
                            // A selection counts only if the dialog was not canceled and
                            // ChosenFile is non-empty. Anything else shows the error toast.
                            if (!mostCurrent._openmaterialfiledialogs._selection.Canceled
                                    && !mostCurrent._openmaterialfiledialogs._selection.ChosenFile.equals("")) {
                                noSelection = false;
                            }
                            if (Common.Not(noSelection)) {
                                state = 3;
                            } else {
                                state = 11;
                            }
                            break;
                        }
                    case 3:
                        state = 4;
                        _tmchon = "";
                        _tfchon = "";
                        _tmchon = mostCurrent._openmaterialfiledialogs._selection.ChosenPath;
                        _tfchon = mostCurrent._openmaterialfiledialogs._selection.ChosenFile;
                        Common.LogImpl("3327702", "co the lay thang luon o day", 0);
                        Common.LogImpl("3327703", _tmchon + "/" + _tfchon, 0);
                        break;
                    case 4:
                        state = 9;
                        // the server accepts files up to 20 MB
                        if (File.Size(_tmchon, _tfchon) > 20 * 1024 * 1024) {
                            state = 6;
                        } else {
                            state = 8;
                        }
                        break;
                    case 6:
                        state = 9;
                        Common.Msgbox(BA.ObjectToCharSequence(
                                "Sorry because our server is limit, file size now max is <=20MB\nPlease use other file or split it to convert"),
                                BA.ObjectToCharSequence("File is too large >20MB"), mostCurrent.activityBA);
                        break;
                    case 8:
                        state = 9;
                        // Only files within the limit are passed on. Both branches then rejoin at
                        // case 9 and end the sub.
                        _nhatduocfile(_tmchon, _tfchon);
                        break;
                    case 9:
                        state = 12;
                        break;
                    case 11:
                        state = 12;
                        mostCurrent._tt.showErrorToast("Please select DOC/DOCX file to convert");
                        break;
                    case 12:
                        state = -1;
                        break;
                    case 13:
                        state = 1;
                        // The dialog is inset 25dip from the left and right edges and 75dip from
                        // the top and bottom, measured from the full screen width and height.
                        mostCurrent._openmaterialfiledialogs._dialogrect.setLeft(Common.DipToCurrent(25));
                        mostCurrent._openmaterialfiledialogs._dialogrect
                                .setRight(Common.PerXToCurrent(100.0F, mostCurrent.activityBA)
                                        - Common.DipToCurrent(25));
                        mostCurrent._openmaterialfiledialogs._dialogrect.setTop(Common.DipToCurrent(75));
                        mostCurrent._openmaterialfiledialogs._dialogrect
                                .setBottom(Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                                        - Common.DipToCurrent(75));
                        mostCurrent._openmaterialfiledialogs._backgroundcolor = Colors.RGB(238, 238, 238);
                        mostCurrent._openmaterialfiledialogs._bordercolor = Colors.RGB(238, 238, 238);
                        mostCurrent._openmaterialfiledialogs._fastscrollenabled = false;
                        // black
                        mostCurrent._openmaterialfiledialogs._foldertextcolor = -16777216;
                        // black
                        mostCurrent._openmaterialfiledialogs._filetextcolor1 = -16777216;
                        // gray
                        mostCurrent._openmaterialfiledialogs._filetextcolor2 = -7829368;
                        // white
                        mostCurrent._openmaterialfiledialogs._dividercolor = -1;
                        // Case 1 reads _selection as soon as _explorer returns.
                        mostCurrent._openmaterialfiledialogs._explorer();
                        break;
                    default:
                        break;
                }
            }
        }

    }

    // Polls the conversion server every second until the conversion is completed or fails.
    public static class ResumableSub_Check_IsConverting extends BA.ResumableSub {
        boolean _is_finish = false;
        String _result = "";
        JSONParser _parser = null;
        Map _jroot = null;
        Map _data = null;
        String _id = "";
        httpjob _j = null;
        JSONParser _parser2 = null;
        Map _jroot2 = null;
        Map _data2 = null;
        String _status = "";
        String _conversion = "";
        main_2 parent;
        String _inputjson;

        public ResumableSub_Check_IsConverting(main_2 parent, String inputJson) {
            this.parent = parent;
            this._inputjson = inputJson;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        _is_finish = false;
                        // The result starts as "ERROR", so every exit except a completed
                        // conversion returns that string.
                        _result = "ERROR";
                        _parser = new JSONParser();
                        // The input must be a JSON object whose "data" object holds "id".
                        // Malformed input throws here, before any request is sent.
                        _parser.Initialize(_inputjson);
                        _jroot = new Map();
                        _jroot = _parser.NextObject();
                        _data = new Map();
                        _data = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _jroot.Get("data"));
                        _id = BA.ObjectToString(_data.Get("id"));
                        break;
                    case 1:
                        state = 22;
                        if (!_is_finish) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        _j = new httpjob();
                        _j._initialize(processBA, "", main_2.getObject());
                        _j._postmultipart("https://www.convertonmac.com/convert-ping",
                                Common.createMap(new Object[]{"_csrf", starter._current_csrf_token, "id", _id}),
                                (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(
                                        new anywheresoftware.b4a.objects.collections.List(), (List) Common.Null));
                        // Headers are added after _postmultipart has built the request and before
                        // WaitFor yields, which is when the request goes out.
                        starter._setheader(_j);
                        // Passing _j as the sender means only this job's jobdone event resumes the
                        // sub, and case 23 then takes the finished job from result[0].
                        Common.WaitFor("jobdone", processBA, this, _j);
                        state = 23;
                        return;
                    case 4:
                        state = 21;
                        // A failed request leaves _is_finish false, so the loop polls again after
                        // the pause instead of ending with "ERROR".
                        if (_j._success) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 7;
                        _parser2 = new JSONParser();
                        _parser2.Initialize(_j._getstring());
                        _jroot2 = new Map();
                        _jroot2 = _parser2.NextObject();
                        _data2 = new Map();
                        _data2 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _jroot2.Get("data"));
                        _status = BA.ObjectToString(_jroot2.Get("status"));
                        break;
                    case 7:
                        state = 20;
                        // Any status other than "ok" stops polling with "ERROR", even when "data"
                        // holds a conversion value.
                        if (_status.toLowerCase().equals("ok")) {
                            state = 9;
                        } else {
                            state = 19;
                        }
                        break;
                    case 9:
                        state = 10;
                        _conversion = BA.ObjectToString(_data2.Get("conversion"));
                        Common.LogImpl("34522016", _conversion, 0);
                        break;
                    case 10:
                        state = 17;
                        // The comparisons ignore case. "downloading" and "processing" keep polling
                        // and show the status in the label, "completed" ends with the full
                        // response, and any other value ends with "ERROR".
                        if (_conversion.toLowerCase().equals("downloading")
                                || _conversion.toLowerCase().equals("processing")) {
                            state = 12;
                        } else if (_conversion.toLowerCase().equals("completed")) {
                            state = 14;
                        } else {
                            state = 16;
                        }
                        break;
                    case 12:
                        state = 17;
                        mostCurrent._lbl_status_convert.setText(BA.ObjectToCharSequence(_conversion));
                        _is_finish = false;
                        break;
                    case 14:
                        state = 17;
                        _is_finish = true;
                        // The whole response body is returned, not only its "data" object, so the
                        // caller has to parse it again.
                        _result = _j._getstring();
                        break;
                    case 16:
                        state = 17;
                        _result = "ERROR";
                        _is_finish = true;
                        break;
                    case 17:
                        state = 20;
                        break;
                    case 19:
                        state = 20;
                        _result = "ERROR";
                        _is_finish = true;
                        break;
                    case 20:
                        state = 21;
                        break;
                    case 21:
                        state = 1;
                        _j._release();
                        // The job is released on every pass, failed ones included, before the
                        // one-second pause, and each poll builds a fresh httpjob.
                        Common.Sleep(mostCurrent.activityBA, this, 1000);
                        state = 24;
                        return;
                    case 22:
                        state = -1;
                        // This value reaches the caller's Wait For. The -1 case returns null
                        // instead.
                        Common.ReturnFromResumableSub(this, _result);
                        return;
                    case 23:
                        state = 4;
                        _j = (httpjob) result[0];
                        break;
                    case 24:
                        state = 1;
                        break;
                    default:
                        break;
                }
            }
        }

    }

}
