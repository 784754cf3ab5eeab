/*
 * Turns a list into a Base64 string and back. The two methods are a pair: String2SceneList can
 * only read text that SceneList2String produced, since both sides use the same Java serialization
 * and Base64 flag.
 */
package co.telnofen.bxsdkdemo.fucp;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Keeps a list as text: the list is written with Java serialization and the bytes are kept as
 * Base64, so it fits a SharedPreferences string. Every element must be Serializable.
 */
public class SaveDataToLocalUntil {

    /**
     * Throws NotSerializableException, which is an IOException, when any element cannot be
     * serialized. An empty list still yields a non-empty string, because the stream header and the
     * list object are always written.
     */
    public static String SceneList2String(ArrayList<?> sceneList) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(sceneList);
        // Closing flushes the object stream's buffer, so the bytes may be taken only after this
        // call.
        objectOutputStream.close();
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
    }

    /**
     * The list SceneList2String wrote; null when nothing is stored (an empty string).
     */
    public static Object String2SceneList(String sceneListString) throws IOException, ClassNotFoundException {
        if (sceneListString == null || sceneListString.length() == 0) {
            return null;
        }
        byte[] bytes = Base64.decode(sceneListString, Base64.DEFAULT);
        ObjectInputStream objectInputStream = new ObjectInputStream(new ByteArrayInputStream(bytes));
        // Throws ClassNotFoundException when a stored class is no longer present, and an
        // IOException when the text is not a stream that SceneList2String wrote. The result is
        // untyped, so callers cast it back to the list type they stored.
        Object sceneList = objectInputStream.readObject();
        objectInputStream.close();
        return sceneList;
    }
}
