/*
 * Defines a Binder interface whose single call returns a device identifier string. asInterface
 * turns a raw IBinder into this interface. If the binder is a local implementation registered
 * under the descriptor string, it is returned directly. Otherwise it is wrapped in
 * DeviceIdServiceProxy, which packs each call into a Parcel transaction and unpacks the reply.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {
    String getDeviceId() throws RemoteException;

    public abstract static class DeviceIdServiceStub extends Binder implements DeviceIdService {
        /**
         * A null binder gives null, so callers must check the result before using it.
         */
        public static DeviceIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface is non-null only for a binder object in this process registered
            // under this descriptor; such calls then skip parceling altogether.
            IInterface iface = obj.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
            if (iface != null && (iface instanceof DeviceIdService)) {
                return (DeviceIdService) iface;
            }
            return new DeviceIdServiceProxy(obj);
        }

        public static class DeviceIdServiceProxy implements DeviceIdService {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public DeviceIdServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                IBinder iBinder;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The same descriptor token is written first so the receiving side can check
                    // that the transaction is meant for this interface.
                    _data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    iBinder = remote;
                    // Transaction code 1 is sent with flags 0, a synchronous call that blocks
                    // until the remote side has written its reply.
                    iBinder.transact(1, _data, _reply, 0);
                    // readException rethrows any exception the remote side wrote into the reply,
                    // before the string result is read.
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
