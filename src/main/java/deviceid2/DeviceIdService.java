/*
 * Defines a Binder interface with two calls, fetching a device id string and asking whether the
 * service supports it, plus the stub and proxy that carry those calls across processes.
 * asInterface returns the local object when the binder lives in this process, and otherwise wraps
 * it in a proxy. Each proxy method writes the interface token, sends a numbered transaction,
 * rethrows any exception the remote side reported, and reads one result.
 */
package deviceid2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {

    public static abstract class DeviceIdStub extends Binder implements DeviceIdService {
        /**
         * Returns null for a null binder. The query uses the same descriptor string that the proxy
         * writes as its token, so local and remote lookups agree.
         */
        public static DeviceIdService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            return (iInterfaceQueryLocalInterface == null || !(iInterfaceQueryLocalInterface instanceof DeviceIdService)) ? new DeviceIdProxy(iBinder) : (DeviceIdService) iInterfaceQueryLocalInterface;
        }

        public static class DeviceIdProxy implements DeviceIdService {
            public IBinder remote;

            public DeviceIdProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // deviceid2.DeviceIdService
            public String getDeviceId() throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(1, parcelObtain, parcelObtain2, 0);
                    // Rethrows an exception written by the remote side before the result is read.
                    parcelObtain2.readException();
                    return parcelObtain2.readString();
                } finally {
                    // The parcels are recycled in finally, so they go back to the pool even when
                    // transact or readException throws.
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // deviceid2.DeviceIdService
            public boolean isSupported() throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(3, parcelObtain, parcelObtain2, 0);
                    parcelObtain2.readException();
                    return parcelObtain2.readInt() != 0;
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }
        }
    }

    String getDeviceId() throws RemoteException;

    boolean isSupported() throws RemoteException;
}
