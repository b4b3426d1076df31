package app.diag;

import android.util.Base64;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkCollectionUtils {

    public static String getLocalIpAddresses() {
        StringBuilder result = new StringBuilder();

        //모든 네트워크 인터페이스 반환
        try {
            Enumeration en = NetworkInterface.getNetworkInterfaces();

            // 네트워크 인터페이스의 모든 IP주소
            while (en.hasMoreElements()) {
                NetworkInterface i = (NetworkInterface) en.nextElement();
                for (Enumeration en2 = i.getInetAddresses(); en2.hasMoreElements(); ) {
                    InetAddress addr = (InetAddress) en2.nextElement();
                    // Loopback addresses are skipped so only externally reachable addresses are
                    // listed, one "address : host" line each.
                    if (!addr.isLoopbackAddress()) {
                        result.append(addr.getHostAddress().toString());
                        result.append(" : ");
                        // getHostName may trigger a reverse DNS lookup and block.
                        result.append(addr.getHostName().toString());
                        result.append("\n");
                    }
                }
            }
        } catch(SocketException e) {
            // On failure the addresses gathered so far, possibly none, are still returned.
            e.printStackTrace();
        }
        return result.toString();
    }

    public static boolean isEmptyLinkedList() {
        LinkedList list = new LinkedList();
        return list.size() == 0 ? true : false;
    }

    public static void clearTreeSet() {
        //데이터를 집합 형태로 관리하는 데이터 생성
        Set set = new TreeSet();
        //저장된 모든 데이터 제거
        set.clear();
    }

    public static Class<?> getAtomicBooleanClass() {
        //원자적으로 불린을 관리하는 데잍 생성
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        //해당 자료형 반환
        return atomicBoolean.getClass();
    }

    public static String encodeEmptyBase64() {
        // Here 128 bytes encode to 172 characters, and NO_WRAP keeps them on one line.
        return Base64.encodeToString(new byte[128], Base64.NO_WRAP);
    }

    public static Object peekPriorityQueue() {
        PriorityQueue queue= new PriorityQueue();
        // peek returns null on an empty queue instead of throwing.
        return queue.peek();
    }


}
