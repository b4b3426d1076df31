package app.diagnostics5;

public class EnvProbe {

    public static int intRangeCompare() {
        // Both bounds go through BigInteger, so this always compares the largest int with the
        // smallest and always returns 1.
        return new java.math.BigInteger(String.valueOf(Integer.MAX_VALUE)).compareTo(new java.math.BigInteger(String.valueOf(Integer.MIN_VALUE)));
    }

    public static int getUdpBufferSize() throws java.net.SocketException {
        // The no-argument DatagramSocket binds to any free local port, so the value is the
        // platform's default receive buffer size for a fresh UDP socket.
        return new java.net.DatagramSocket().getReceiveBufferSize();
    }

    public static void sendPacket() throws java.io.IOException, IllegalAccessException, InstantiationException {
        java.nio.channels.DatagramChannel.class.newInstance()
                .send(java.nio.ByteBuffer.class.newInstance(), java.net.SocketAddress.class.newInstance());
    }

    public static String getRingtonesPath() {
        // This is the shared public ringtones folder on external storage; the path is returned
        // whether or not the folder exists.
        return android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_RINGTONES).getAbsolutePath();
    }

    public static boolean probeSetContains() {
        // The set is created empty just before the lookup, so this always returns false.
        return new java.util.LinkedHashSet<>().contains(new Object());
    }
    public static String hashtableString() {
        // The table is always empty here, so the text is always "{}".
        return new java.util.Hashtable<>().toString();
    }

    public static void setLocalAddress() throws java.net.UnknownHostException {
        new java.net.DatagramPacket(new byte[0], -1).setAddress(java.net.InetAddress.getLocalHost());
    }
    public static void connectUdpChannel() throws IllegalAccessException, InstantiationException, java.net.SocketException {
        java.nio.channels.DatagramChannel dc = java.nio.channels.DatagramChannel.class.newInstance();
        dc.socket().setReuseAddress(true);
        dc.socket().connect(new java.net.InetSocketAddress((java.net.InetAddress) null, 0));
    }

    public static String readCpuInfo() {
        // Slot 1 gets the second line's field but only slot 0 is returned. If an IOException is
        // thrown, the text gathered so far is returned, which may be "".
        String[] b = {"",""};
        try {
            java.io.FileReader fstream = new java.io.FileReader("/proc/cpuinfo");
            java.io.BufferedReader in = new java.io.BufferedReader(fstream, 8192);

            // Every token from the third on is kept, each followed by a space, so "model name :
            // ARM v7" gives "ARM v7 ". A file with no lines makes readLine return null and throws
            // an uncaught NullPointerException.
            String[] l1 = in.readLine().split("\\s+");
            for(int i = 2; i < l1.length; i ++){
                b[0] += l1[i] + " ";
            }

            // A second line with fewer than three tokens throws an ArrayIndexOutOfBoundsException,
            // which the IOException handler does not catch.
            String[] l2 = in.readLine().split("\\s+");
            b[1] += l2[2];
            in.close();
        } catch (java.io.IOException ex) {
        }
        return b[0];
    }

    public static byte[] readFileBytes() {
        // A relative name, resolved against the process working directory.
        java.io.File f = new java.io.File("file");

        try {
            java.io.FileInputStream inputStream = new java.io.FileInputStream(f);
            // The buffer is sized from available() and filled by one read, so any bytes that read
            // does not fill stay zero.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            new String(buffer, "UTF-8");
            return buffer;
        } catch (java.io.IOException e) {
            // A missing file or a read error gives null rather than an empty array.
            return null;
        }
    }

    public static int copyOnWriteSize() {
        // The list is always new and empty, so the size is always 0.
        return new java.util.concurrent.CopyOnWriteArrayList<>().size();
    }

    public static int atomicCounterValue() {
        // A new AtomicInteger starts at 0, so this always returns 0.
        return new java.util.concurrent.atomic.AtomicInteger().get();
    }

    public static Object peekQueue() {
        // peek on a new, empty queue always returns null.
        return new java.util.concurrent.ConcurrentLinkedQueue<>().peek();
    }

    // Always ends by throwing a NullPointerException.
    public static void openUnknownSourcesSettings() {
        // The intent and the builder are created and then dropped; neither is used before the
        // throw.
        new android.content.Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
        new StringBuilder().append("package:");
        throw null;
    }


}
