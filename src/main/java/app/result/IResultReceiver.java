/*
 * Binder contract that carries a result code and an optional Bundle back to a ResultReceiver. Stub
 * decodes the first call transaction and passes both values to the owning ResultReceiver, so the
 * stub must be a ResultReceiver.LocalStub. Proxy only wraps a remote binder for the other side.
 */
package app.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {

	abstract class Stub extends Binder implements IResultReceiver {

		public static final int INVALID_CODE = 0;

		public Stub() {
			// Registering the descriptor lets queryLocalInterface in this process return this stub
			// rather than a Proxy.
			this.attachInterface(this, "android.support.v4.os.IResultReceiver");
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
				case INTERFACE_TRANSACTION: {
					reply.writeString("android.support.v4.os.IResultReceiver");
					return true;
				}
				case FIRST_CALL_TRANSACTION: {
					data.enforceInterface("android.support.v4.os.IResultReceiver");
					int resultCode = data.readInt();
					Bundle resultData;
					// A nonzero int flag comes before the Bundle; zero means the sender passed
					// null.
					if (data.readInt() != 0) {
						resultData = Bundle.CREATOR.createFromParcel(data);
					} else {
						resultData = null;
					}

					// Hand the result straight to the ResultReceiver that owns this stub.
					ResultReceiver.LocalStub localStub = (ResultReceiver.LocalStub) this;
					localStub.getOwner().onReceiveResult(resultCode, resultData);
					return true;
				}
			}
			return super.onTransact(code, data, reply, flags);
		}

		public static class Proxy implements IResultReceiver {
			public IBinder remote;

			public Proxy(IBinder remote) {
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return remote;
			}
		}
	}
}
