/*
 * Copies capital letters from one word onto the same positions of another, so a replacement word
 * keeps the capitals the user typed.
 */
package com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.BangaliKeyboard;

class BangaliLan_StringUtils{
    static String normalizeWordCasePreserve(String old, String nw){

        StringBuilder sb = new StringBuilder(nw);
        // Only positions that exist in both strings are visited, and capitals are only added,
        // never removed: old "Hi" with new "hello" gives "Hello".
        for(int i=0; i< nw.length() && i<old.length(); i++){
            if(Character.isUpperCase(old.charAt(i))){
                sb.setCharAt(i, Character.toUpperCase(sb.charAt(i)));
            }
        }
        return sb.toString();
    }
}
