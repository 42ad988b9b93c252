// Stand-in for the "id" dialogs library: InputList1, a modal list dialog.
package com.maximus.id;

import android.app.AlertDialog;
import android.content.DialogInterface;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class id {
public int InputList1(List items, String title, BA ba) {
CharSequence[] texts = new CharSequence[items.getSize()];
for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(items.Get(i));
int[] answer = {DialogInterface.BUTTON_NEUTRAL}; // -3: B4A's DialogResponse.CANCEL
boolean[] done = {false};
AlertDialog d = new AlertDialog.Builder(ba.getActivity()).setTitle(title).setItems(texts, (x, w) -> {
answer[0] = w;
done[0] = true;
}).setOnCancelListener(x -> done[0] = true).show();
BA.modalLoop(() -> done[0]);
if (!done[0]) d.dismiss();
return answer[0];
}
}
