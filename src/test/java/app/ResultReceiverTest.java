/*
 * Writes a ResultReceiver to a Parcel, reads it back through CREATOR, and checks that the copy
 * holds the same receiver object. It then hand-builds the data for transaction 1 and checks that
 * onReceiveResult gets the code and the bundle.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.Parcel;

import app.result.ResultReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A ResultReceiver through a Parcel resolves to its local stub and gets transaction 1. */
@RunWith(RobolectricTestRunner.class)
public class ResultReceiverTest {
    @Test
    public void parcelledReceiverGetsTheResult() throws Exception {
        // Single-element arrays let the anonymous subclass record what the callback received.
        final Bundle[] received = new Bundle[1];
        final int[] code = new int[1];
        ResultReceiver receiver = new ResultReceiver(Parcel.obtain()) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                code[0] = resultCode;
                received[0] = resultData;
            }
        };
        Parcel parcel = Parcel.obtain();
        receiver.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Within one process the parcelled binder resolves to the original local object, which
        // assertSame checks.
        ResultReceiver copy = ResultReceiver.CREATOR.createFromParcel(parcel);
        assertSame(receiver.receiver, copy.receiver);

        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        Parcel data = Parcel.obtain();
        // The data order is the interface token, result code 7, a 1 marking that a bundle follows,
        // then the bundle itself.
        data.writeInterfaceToken("android.support.v4.os.IResultReceiver");
        data.writeInt(7);
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.setDataPosition(0);
        // Transaction code 1 with a null reply parcel and no flags; the callback runs before
        // transact returns.
        copy.receiver.asBinder().transact(1, data, null, 0);
        assertEquals(7, code[0]);
        assertEquals("v", received[0].getString("k"));
    }
}
