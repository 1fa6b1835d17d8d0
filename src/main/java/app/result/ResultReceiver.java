/*
 * Parcelable handle that lets a result be sent back to this object through a binder. Reading from
 * a parcel gives the local stub when the binder lives in this process, or a Proxy otherwise.
 * Writing creates the LocalStub on first use, and results that arrive on it reach onReceiveResult.
 */
package app.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {

	public IResultReceiver receiver;

	public ResultReceiver(Parcel in) {
		IBinder binder = in.readStrongBinder();
		IResultReceiver receiver;
		if (binder == null) {
			receiver = null;
		} else {
			// This is the descriptor the Stub registers, so a binder from this process resolves to
			// its own IResultReceiver.
			IInterface iface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
			if (iface != null && iface instanceof IResultReceiver) {
				receiver = (IResultReceiver) iface;
			} else {
				receiver = new IResultReceiver.Stub.Proxy(binder);
			}
		}

		this.receiver = receiver;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The lock makes concurrent writes share one LocalStub instead of each creating its own.
		synchronized (this) {
			if (receiver == null) {
				receiver = new LocalStub();
			}
			out.writeStrongBinder(receiver.asBinder());
		}
	}

	/**
	 * Called when a result arrives; does nothing by default.
	 * @param resultCode Result code.
	 * @param resultData Result data, may be null.
	 */
	public void onReceiveResult(int resultCode, Bundle resultData) {}

	public class LocalStub extends IResultReceiver.Stub {
		ResultReceiver getOwner() {
			return ResultReceiver.this;
		}
	}

	public static final Creator<ResultReceiver> CREATOR = new Creator() {
		@Override
		public Object createFromParcel(Parcel in) {
			return new ResultReceiver(in);
		}

		@Override
		public Object[] newArray(int size) {
			return new ResultReceiver[size];
		}
	};
}
