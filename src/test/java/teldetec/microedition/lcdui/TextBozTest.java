/*
 * Runs TextBoz under a headless emulator and checks its form layout, the text conversion chosen by
 * the popup, the saving of that choice in the record store named font, the handing of edits to its
 * text field, and the static replace and GB2GBK helpers.
 */
package teldetec.microedition.lcdui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;
import org.junit.BeforeClass;
import org.junit.Test;

public class TextBozTest {

  @BeforeClass public static void host(){
    // The emulator host must be running before any lcdui or rms class is used.
    org.microemu.app.Headless.main(new String[0]);
  }

  // A TextBoz opened with no saved choice.
  private static TextBoz open(String text){
    // The store may not exist yet, so the failure to delete it is ignored.
    try{ RecordStore.deleteRecordStore("font"); }catch(Exception e){ }
    return new TextBoz("Note",text,20,TextField.ANY);
  }

  /**
   * Selecting an entry in the popup at item 1 makes getString convert the text by that choice.
   */
  private static String converted(TextBoz box,int choice){
    ((ChoiceGroup) box.get(1)).setSelectedIndex(choice,true);
    return box.getString();
  }

  @Test public void opensFormWithFieldPopupAndCredit(){
    TextBoz box =open("abc");
    // The maximum size 20 is appended to the given title.
    assertEquals("Note(20Words)",box.getTitle());
    assertEquals("abc",((TextField) box.get(0)).getString());
    ChoiceGroup group =(ChoiceGroup) box.get(1);
    assertEquals("Selected Translations fonts",group.getLabel());
    assertEquals("Martian",group.getString(2));
    assertEquals(0,group.getSelectedIndex());
    assertTrue(((StringItem) box.get(2)).getText().startsWith("-------------"));
  }

  @Test public void getStringConvertsAsThePopupSays(){
    TextBoz box =open("这个人说x");
    assertEquals("这个人说x",converted(box,0));
    assertEquals("這個人說x",converted(box,1));
    assertEquals("這嗰亽説x",converted(box,2));
  }

  @Test public void choiceIsSavedInRecordOneAndPreselected() throws Exception {
    TextBoz box =open("");
    // Choosing 1 and then 2 leaves one record holding the text 2, so each choice overwrites record
    // 1.
    converted(box,1);
    converted(box,2);
    RecordStore rs =RecordStore.openRecordStore("font",false);
    assertEquals(1,rs.getNumRecords());
    assertEquals("2",new String(rs.getRecord(1)));
    rs.closeRecordStore();
    // A new box reads the saved choice back and preselects it.
    assertEquals(2,((ChoiceGroup) new TextBoz("Note","",20,TextField.ANY).get(1)).getSelectedIndex());
  }

  @Test public void editsAreHandedToTheTextField(){
    TextBoz box =open("");
    box.setString("hello");
    box.insert(" wo",5);
    // Chars from offset 1, length 3, give rld inserted at position 8 after hello wo.
    box.insert("xrldx".toCharArray(),1,3,8);
    assertEquals("hello world",box.getString());
    // Two chars from index 1 are removed, so el goes.
    box.delete(1,2);
    assertEquals("hlo world",box.getString());
    // Offset 2 and length 3 take cde from the array.
    box.setChars("abcdef".toCharArray(),2,3);
    assertEquals("cde",box.getString());
    box.setMaxSize(4);
    assertEquals(4,box.getMaxSize());
    box.setConstraints(TextField.NUMERIC);
    assertEquals(TextField.NUMERIC,box.getConstraints());
    assertEquals(((TextField) box.get(0)).getCaretPosition(),box.getCaretPosition());
  }

  @Test public void replaceDoesNotRescanAndGivesNullForNull(){
    // Each a becomes aa once; inserted text is not searched again.
    assertEquals("aaaa",TextBoz.replace("a","aa","aa"));
    assertEquals("f00 b0x",TextBoz.replace("o","0","foo box"));
    assertNull(TextBoz.replace("a",null,"a"));
  }

  @Test public void conversionMapsBetweenTablesByIndex(){
    // Conversion maps by table index, 0 to 1 and 1 back to 0, and leaves x alone.
    assertEquals("國會見x",new GB2GBK().Conversion("国会见x",0,1));
    assertEquals("国会见x",new GB2GBK().Conversion("國會見x",1,0));
  }
}
