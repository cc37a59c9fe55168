/*
 * Runs the address book screens end to end under account 10001: it adds an address with a region
 * picked from three wheels, edits it, makes it the default and deletes another. It also checks
 * that the list empties after both remaining addresses are removed straight through the server. A
 * second test supplies the phone's contacts from a stub provider and checks that picking one fills
 * the name and phone fields. The list screen is relaunched after each change, so every check reads
 * what the server holds at that moment.
 */
package com.DrameZa.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.DrameZa.R;
import com.DrameZa.activity.EditAddressActivity;
import com.DrameZa.activity.ManageAddressActivity;
import com.DrameZa.bean.AddressListBean;
import com.DrameZa.views.widget.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** List, add (region from the wheel), edit, set default and delete addresses. */
public class AddressTest extends OrderTestCase {

    /**
     * Reads a private field by reflection. getDeclaredField looks only in the object's own class,
     * so a field declared in a superclass would throw NoSuchFieldException.
     */
    static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    static void type(EditAddressActivity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /**
     * Launches a fresh list screen each time it is called, so the rows shown are reloaded rather
     * than taken from an earlier activity.
     */
    ListView list() throws Exception {
        return (ListView) launch(ManageAddressActivity.class, null).findViewById(R.id.lv_address);
    }

    @Test
    public void addEditSetDefaultDelete() throws Exception {
        loginAs("10001", "13800000001", "123456");
        ManageAddressActivity manage = launch(ManageAddressActivity.class, null);
        // The account starts with two addresses on the server.
        assertEquals(2, ((ListView) manage.findViewById(R.id.lv_address)).getAdapter().getCount());
        click(manage, R.id.bt_new_address);
        EditAddressActivity add = open(nextStarted(manage));
        type(add, R.id.et_name, "王五");
        // A seven-digit phone is too short, so the first save is refused with the phone toast
        // awaited below.
        type(add, R.id.et_phone, "1380000");
        type(add, R.id.tv_detail_address, "科技园1号");
        click(add, R.id.ll_select);
        // The region picker opens asynchronously, so pending work is run before its wheels are
        // read by reflection.
        settle();
        ((WheelView) field(add, "mViewProvince")).setCurrentItem(1);
        ((WheelView) field(add, "mViewCity")).setCurrentItem(1);
        ((WheelView) field(add, "mViewArea")).setCurrentItem(1);
        ((View) field(add, "contentView")).findViewById(R.id.tv_finished).performClick();
        // Index 1 on each of the province, city and area wheels gives this region text.
        assertEquals("广东省深圳市南山区", text(add, R.id.tv_select_address));
        click(add, R.id.ll_select); // opened again and closed: the region chosen stays
        ((View) field(add, "contentView")).findViewById(R.id.tv_close).performClick();
        click(add, R.id.bt_save_address);
        idleUntil(() -> "请输入正确的手机号".equals(lastToast()));
        type(add, R.id.et_phone, "13700000007");
        click(add, R.id.bt_save_address);
        idleUntil(add::isFinishing);
        assertEquals("新建地址成功", lastToast());

        ListView list = list();
        assertEquals(3, list.getAdapter().getCount());
        // The new address is appended last, at row 2 of the three.
        assertEquals("科技园1号", rowText(list, 2, R.id.tv_address));
        row(list, 2).findViewById(R.id.tv_edit).performClick();
        // The list's context is the list screen, and that screen is the one that started the
        // editor.
        EditAddressActivity edit = open(nextStarted((ManageAddressActivity) list.getContext()));
        assertEquals("王五", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        assertEquals("广东省深圳市南山区", text(edit, R.id.tv_select_address));
        type(edit, R.id.tv_detail_address, "科技园2号");
        click(edit, R.id.bt_save_address);
        idleUntil(edit::isFinishing);
        assertEquals("修改成功", lastToast());

        list = list();
        assertEquals("科技园2号", rowText(list, 2, R.id.tv_address));
        row(list, 2).findViewById(R.id.cb_default).performClick();
        idleUntil(() -> "设置成功".equals(lastToast()));
        list = list();
        // After setting the default, the new address is checked and row 0 is not.
        assertTrue(((CheckBox) row(list, 2).findViewById(R.id.cb_default)).isChecked());
        assertTrue(!((CheckBox) row(list, 0).findViewById(R.id.cb_default)).isChecked());
        row(list, 0).findViewById(R.id.tv_delete).performClick();
        idleUntil(() -> "删除成功".equals(lastToast()));
        // The delete updates the adapter already on screen, and a freshly launched list agrees
        // with it.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(2, list().getAdapter().getCount());

        // the rest deleted elsewhere (another device): back on the screen, none is listed
        ActivityController<ManageAddressActivity> c = Robolectric.buildActivity(ManageAddressActivity.class, new Intent()).setup();
        // The activity is built directly rather than launched because its controller is needed
        // here to pause and resume it.
        ListView shown = (ListView) c.get().findViewById(R.id.lv_address);
        // Waits until both remaining addresses are loaded, so items 0 and 1 can be read for their
        // ids.
        idleUntil(() -> shown.getAdapter().getCount() == 2);
        for (int i = 0; i < 2; i++)
            call("questionFront/deleteAddresses", "accountId", "10001", "addressId",
                    ((AddressListBean.ObjectEntity.AddressesEntity) shown.getAdapter().getItem(i)).getAddressId());
        // Pausing and then resuming brings the screen back, and this reload finds nothing and
        // shows the empty-list toast.
        c.pause().resume();
        idleUntil(() -> "暂无收货地址,赶紧新建吧!".equals(lastToast()));
        assertEquals(0, shown.getAdapter().getCount());
    }

    /** The phone's address book, as the contacts provider answers. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * The provider returns the same two rows whatever the uri or selection, laid out in the
         * order of the columns asked for. Each row has two values, so MatrixCursor rejects any
         * query for more or fewer than two columns.
         */
        @Override public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(columns);
            c.addRow(new Object[]{"赵六", "137 0000 0001"});
            c.addRow(new Object[]{"钱七", "139-1234-5678"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void contactFromTheAddressBookFillsNameAndPhone() throws Exception {
        loginAs("10001", "13800000001", "123456");
        // The provider is registered under the contacts authority, so the activity's contacts
        // query reaches this stub.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        EditAddressActivity add = launch(EditAddressActivity.class, null);
        click(add, R.id.iv_select_contacts);
        Intent started = nextStarted(add);
        ListView contacts = (ListView) openForResult(add, started).findViewById(R.id.lv_contacts);
        assertEquals(2, contacts.getAdapter().getCount());
        // Picks row 1, the second contact.
        contacts.performItemClick(row(contacts, 1), 1, 1);
        // Sends the picker's result back to the editor that started it.
        answer(add, started, (android.app.Activity) contacts.getContext());
        assertEquals("钱七", ((EditText) add.findViewById(R.id.et_name)).getText().toString());
        // The separators are stripped from the stored number: "139-1234-5678" becomes
        // "13912345678".
        assertEquals("13912345678", ((EditText) add.findViewById(R.id.et_phone)).getText().toString());
    }
}
