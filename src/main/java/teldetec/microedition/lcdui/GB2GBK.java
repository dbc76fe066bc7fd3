package teldetec.microedition.lcdui;

public class GB2GBK {
	private String gb[] = {"","",""}; 
		
  // Maps each character found in table i to the character at the same index in table j.
  public String Conversion(String s,int i,int j){
    int l = s.length() -1;
    String ff =""; 
    for(int ii = 0 ; ii <=l ; ii++){
    	// Characters absent from table i, or with no counterpart in table j, pass through
    	// unchanged.
    	int x = gb[i].indexOf(s.charAt(ii));
    	
    	try{
    		if (x != -1)
    			ff += gb[j].charAt(x);
    		else
    			ff += s.charAt(ii);
    	}catch(Exception e){
    		ff += s.charAt(ii);
    	}
    }
    s = ff;
    gb=null;
    return s;
  }
};
