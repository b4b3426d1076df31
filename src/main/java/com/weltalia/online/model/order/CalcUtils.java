/*
 * Static helpers that loop over, search or cut freshly built empty containers, plus one integer
 * formula; no method reads sizeValue.
 */
package com.weltalia.online.model.order;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public class CalcUtils {

    private int sizeValue = 346;


    public static int countIterable(){
        Iterable iterable = new ArrayList();
        int count=0;
        Iterator iterator=iterable.iterator();
        // The list was just created empty, so the loop body never runs and the count stays zero.
        while(iterator.hasNext()){
            count++;
            iterator.next();
        }
        return count;
    }



    public static boolean hasValue(){
        ConcurrentHashMap map = new ConcurrentHashMap();
        return map.containsValue(new Object());
    }



    public static int minutesOf(int seconds,int size,int index){
        // Multiplication and division bind before the addition, and the division truncates: size
        // 2, index 90, seconds 30 gives 120 + 3 = 123; seconds of zero throws ArithmeticException.
        return size*60+index/seconds;
    }


    public static String trimSuffix(String suffix){
        StringBuilder sb = new StringBuilder();
        return sb.substring(0,sb.length()-suffix.length());
    }




}
