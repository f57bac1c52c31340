// Stand-in for an internal interface of Google Play services: a call run against a remote service.
package a5;

import android.os.RemoteException;

import b5.Task;

public interface RemoteTask {
    void writeParcel(Task task, Object completer) throws RemoteException;
}
