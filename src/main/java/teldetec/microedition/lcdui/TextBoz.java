/*
 * A form that holds a text field and a popup of three conversion modes. getString reads the chosen
 * mode, saves it to the "font" record store, and returns the text either unchanged or run through
 * GB2GBK's character tables. The constructor reads the saved mode back so the popup starts on the
 * last choice. The other public methods pass straight through to the text field.
 */
package teldetec.microedition.lcdui;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

public class TextBoz extends Form {

  private TextField tbx;
  private int change;
  private String[] list = new String[]{
    "Not convert",
    "Traditional",
    "Martian"};

  private ChoiceGroup group;

  /**
   * Replaces each occurrence of find, scanning left to right, when find is non-empty; for example,
   * replace("ab","x","abcab") gives "xcx". It returns null if any argument is null.
   */
  public static String replace(String find,String replace,String s){
    if(s ==null ||find ==null ||replace ==null)return null;
    StringBuffer bf =new StringBuffer();
    int index = -1;
    while((index= s.indexOf(find))!= -1){
      bf.append(s.substring(0,index)).append(replace);
      s =s.substring(index +find.length());
    }
    bf.append(s);
    return bf.toString();
  }

  public TextBoz(String title,String text,int maxsize,int constraints){
    // The title shows the limit, so a maxsize of 50 gives "title(50Words)".
    super(title +"(" +String.valueOf(maxsize) +"Words)");
    tbx =new TextField("",text,maxsize,constraints );
    // getf also sets change, and index 67 uses it to preselect the popup.
    change = getf();
    group = new ChoiceGroup("Selected Translations fonts",Choice.POPUP,list,null);
    group.setSelectedIndex(change,true);
    this.append(tbx);
    this.append(group);
    this.append("------------- Example Studio produced QQ: 10000000 official website: http://studio.example without permission, do not change");
  }

  public String getString(){
    String news =new String();
    // The mode is read when the text is asked for, and savef runs at once, so the next form opens
    // on it.
    change = group.getSelectedIndex();
    savef();
    GB2GBK gb = new GB2GBK();
    // Mode 1 or 2 maps characters from table row 0 to row 1 or 2. Any other index leaves news
    // empty.
    switch(change){
      case 0:
              news =tbx.getString();
              break;
      case 1:
              news =gb.Conversion(tbx.getString(),0,1);
              break;
      case 2:
              news =gb.Conversion(tbx.getString(),0,2);
              break;
      default:break;
    }
    gb = null;
    return news;
  }

  public void setString(String s){
    tbx.setString(s);
  }

  public void delete(int o,int l){
    tbx.delete(o,l);
  }

  // Stores the selected conversion index in record 1 of the "font" store.
  private void savef(){
    byte[]fontbyte = (String.valueOf(group.getSelectedIndex())).getBytes();  
    RecordStore rs = null;
    try{
      rs = RecordStore.openRecordStore("font",true);
      // A new store's first record gets ID 1, so the setRecord on record 1 below has a target.
      if(rs.getNumRecords() < 1)
        rs.addRecord(fontbyte,0,fontbyte.length);
      rs.setRecord(1,fontbyte,0,fontbyte.length);
      rs.closeRecordStore();
    }catch(Exception e){ try{ rs.closeRecordStore(); }catch(Exception x){ } }
  }

  // Reads the saved conversion index, falling back to 0.
  private int getf(){
    RecordStore rs = null;
    try{
      rs = RecordStore.openRecordStore("font",false);
      byte[] record = rs.getRecord(1);
      // The mode is stored as decimal text, so bytes "2" parse to 2. A missing store or record, or
      // non-numeric text, falls back to 0.
      change =Integer.parseInt(new String(record));
      rs.closeRecordStore();
    }catch(Exception e){ change = 0; try{ rs.closeRecordStore(); }catch(Exception x){ } }
    rs = null;
    return change;
  }
  public int getCaretPosition(){
    return tbx.getCaretPosition();
  }

  public int getConstraints(){
    return tbx.getConstraints();
  }

  public int getMaxSize(){
    return tbx.getMaxSize();
  }

  public void insert(char[] data,int offset,int length,int position){
    tbx.insert(data,offset,length,position);
  }

  public void insert(String src,int position){
    tbx.insert(src,position);
  }

  public int setMaxSize(int maxSize){
    return tbx.setMaxSize(maxSize);
  }

  public void setConstraints(int constraints){
    tbx.setConstraints(constraints);
  }

  public void setChars(char[] data,int offset,int length){
    tbx.setChars(data,offset,length);
  }
}
