package teldetec.microedition.lcdui;

public class GB2GBK {
	private String gb[] = {
		"的一是不了人我在有他这个们中来上大为和国地到说时要就出会也你对生见好小没心天爱去都很",
		"的一是不了人我在有他這個們中來上大為和國地到說時要就出會也你對生見好小沒心天愛去都很",
		"の弌湜卟ㄋ亽莪茬洧彵這嗰扪狆莱仩汏潙啝圀哋箌説溡婹僦絀浍吔伱対甠哯恏尛莈杺兲嬡呿嘟佷"}; 
		
  // Maps each character found in table i to the character at the same index in table j.
  public String Conversion(String s,int i,int j){
    int l = s.length() -1;
    String result =""; 
    for(int ii = 0 ; ii <=l ; ii++){
    	// Characters absent from table i, or with no counterpart in table j, pass through
    	// unchanged.
    	int x = gb[i].indexOf(s.charAt(ii));
    	
    	try{
    		if (x != -1)
    			result += gb[j].charAt(x);
    		else
    			result += s.charAt(ii);
    	}catch(Exception e){
    		result += s.charAt(ii);
    	}
    }
    gb=null;
    return result;
  }
}
