/*
 * Collects independent helpers: check-digit calculators that read fixed digit positions of an
 * identifier string and reduce a weighted sum modulo 10 or 11, tests that every character of a
 * string is a letter, a letter or digit, or a digit, a fixed list of bank names, two routines that
 * rebuild a double from the text of another, and a clock formatter. None of the methods calls
 * another, so they can be used in any order. The only instance state is the calendar that hora
 * reuses; every other method works purely from its argument.
 */
package org.drateza.control;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

public class Controlesmal {
    
   
  /**
   * Used by every hora call on this instance; each call overwrites its time with the current
   * moment before reading fields, so no earlier value carries over.
   */
  GregorianCalendar gc = new GregorianCalendar();   
    
    public Controlesmal() {
    }
    
    /**
     * Computes a mod-10 check digit from the first nine characters, which must all be digits:
     * parseInt throws NumberFormatException otherwise, and a shorter string throws
     * StringIndexOutOfBoundsException. Even indexes 0,2,4,6,8 are doubled, with 9 subtracted when
     * above 9, and odd indexes 1,3,5,7 are added as they are. Example "123456789": doubled part
     * 2+6+1+5+9=23, odd part 2+4+6+8=20, total 43, remainder 3, result 7. Characters from index 9
     * on are never read.
     */
    public int verificaCedula(String ced){
        int verificador=0;
        String nu="";
        int n1=0;
        int aux=0;
        int aux1=0;
        int ver = 0;
        for (int i = 0; i < 10; i++) {           
            if(i%2==0){
                char num = ced.charAt(i);
                nu=String.valueOf(num);
                n1=Integer.parseInt(nu);
                n1=n1*2;
                // Doubling a digit gives at most 18, so this loop subtracts 9 at most once, e.g.
                // 7*2=14 becomes 5.
                while(n1>9){
                n1=n1-9;
                }
                aux+=n1;
            }
          }
        // j runs 1 to 8 but only odd j pass, so indexes 1,3,5,7 are summed; index 8 was already
        // taken, doubled, by the loop above.
        for (int j = 1; j < 9; j++) {   
          if(j%2!=0){
                char num = ced.charAt(j);
                nu=String.valueOf(num);
                n1=Integer.parseInt(nu);
                aux1+=n1;
            }
        }
        verificador=aux+aux1;
        int divid=verificador;
        int divis=divid/10;
        // Equals verificador % 10 for a non-negative sum; a remainder of 0 yields 0 and any other
        // yields 10 minus it, so the result is always 0 to 9.
        int res=divid-(divis*10);
        if (res==0) {
            ver=res;
        }else{
        ver= 10 - res;}
        
      return ver;
    }
    
    /**
     * Applies the same mod-10 calculation as verificaCedula to the first nine characters, so it
     * returns the same digit for the same first nine. The string needs at least 13 characters,
     * because the copy of indexes 9 to 12 into rucp2 runs first and throws on a shorter one.
     */
    public int verificaPerNat(String ruc){
        int suma=0;
        String nu="";
        int n1=0;
        int aux=0;
        int aux1=0;
        int ver = 0;
        String ced="";
        String rucp2="";
        
        // Copies indexes 0 to 8, so ced has nine characters and the loop below, which reads even
        // indexes up to 8, stays in range.
        for (int k=0; k<=8;k++){
            ced+=ruc.charAt(k);
        }
       
        for (int l=9; l<=12;l++){
            rucp2+=ruc.charAt(l);
        }
        
        for (int i = 0; i < 10; i++) {           
            if(i%2==0){
                char num = ced.charAt(i);
                nu=String.valueOf(num);
                n1=Integer.parseInt(nu);
                n1=n1*2;
                while(n1>9){
                n1=n1-9;
                }
                aux+=n1;
            }
          }
        for (int j = 1; j < 9; j++) {   
          if(j%2!=0){
                char num = ced.charAt(j);
                nu=String.valueOf(num);
                n1=Integer.parseInt(nu);
                aux1+=n1;
            }
        }
        suma=aux+aux1;
        int divid=suma;
        int divis=divid/10;
        int res=divid-(divis*10);
        if (res==0) {
            ver=res;
        }else{
        ver= 10 - res;}
        
      return ver;
    }
    
    /**
     * Computes a mod-11 check digit from the first nine digits: indexes 0-2 weighted 4,3,2 and
     * indexes 3-8 weighted 7 down to 2. Needs at least 13 characters because indexes 9-12 are
     * copied first. Example "123456789...": 1*4+2*3+3*2=16, 4*7+5*6+6*5+7*4+8*3+9*2=158, sum 174,
     * 174-15*11=9, result 2. A zero remainder gives 0 and any other gives 11 minus it, so the
     * result lies in 0 to 10.
     */
    public int verificaRucPri(String ruc){
        String rucp1= "";
        String rucp2="";
        String rucp3="";
        int verificado = 0;
        String nup1="";
        int np1=0;
        int auxp1=0; 
        int aux2p1=0;
        String nup2="";
        int np2=0;
        int auxp2=0; 
        int aux2p2=0;
        for (int j=0; j<=2;j++){
            rucp1+=ruc.charAt(j);
        }
        
        for (int l=3; l<=8;l++){
            rucp2+=ruc.charAt(l);
        }
            
        for (int m=9; m<=12;m++){
            rucp3+=ruc.charAt(m);
        }
            
        // contp1 starts at 4 and drops by one per digit, giving weights 4,3,2.
        int contp1 = 4;
        for (int i=0; i<=2; i++) {
             char nump1 = rucp1.charAt(i);
             nup1 = String.valueOf(nump1);
             np1 =  Integer.parseInt(nup1);
             aux2p1=np1*contp1;
             contp1 -=1;
             auxp1+=aux2p1;
        }
        // contp2 starts at 7 and drops by one per digit, giving weights 7,6,5,4,3,2 for indexes 3
        // to 8.
        int contp2=7;
        for(int b=0; b<=5; b++){
        
            char nump2 = rucp2.charAt(b);
            nup2 = String.valueOf(nump2);
            np2 =  Integer.parseInt(nup2);
            aux2p2=np2*contp2;
            contp2 -=1;
            auxp2+=aux2p2;
       }    
        int divid=auxp1+auxp2;
        int divis=divid/11;
        // Equals the sum modulo 11 for a non-negative sum.
        int res=divid-(divis*11);
        if (res==0) {
            verificado=res;
        }else{
        verificado= 11 - res;
        }      
        
        return verificado;
    }
    
    /**
     * Same mod-11 scheme as verificaRucPri but over the first eight digits: indexes 0-1 weighted
     * 3,2 and indexes 2-7 weighted 7 down to 2; indexes 8-12 are only copied, and the string must
     * have 13 characters. Example "12345678...": 1*3+2*2=7, 3*7+4*6+5*5+6*4+7*3+8*2=131, sum 138,
     * remainder 6, result 5.
     */
    public int verificaRucPub(String ruc){
        String rucp1= "";
        String rucp2="";
        String rucp3="";
        int verificado = 0;
        String nup1="";
        int np1=0;
        int auxp1=0; 
        int aux2p1=0;
        String nup2="";
        int np2=0;
        int auxp2=0; 
        int aux2p2=0;
        for (int j=0; j<=1;j++){
            rucp1+=ruc.charAt(j);
        }
        
        for (int l=2; l<=7;l++){
            rucp2+=ruc.charAt(l);
        }
            
        for (int m=8; m<=12;m++){
            rucp3+=ruc.charAt(m);
        }
           
        int contp1 = 3;
        for (int i=0; i<=1; i++) {
             char nump1 = rucp1.charAt(i);
             nup1 = String.valueOf(nump1);
             np1 =  Integer.parseInt(nup1);
             aux2p1=np1*contp1;
             contp1 -=1;
             auxp1+=aux2p1;
        }
        int contp2=7;
        for(int b=0; b<=5; b++){
        
            char nump2 = rucp2.charAt(b);
            nup2 = String.valueOf(nump2);
            np2 =  Integer.parseInt(nup2);
            aux2p2=np2*contp2;
            contp2 -=1;
            auxp2+=aux2p2;
       }    
        int divid=auxp1+auxp2;
        int divis=divid/11;
        int res=divid-(divis*11);
        if (res==0) {
            verificado=res;
        }else{
        verificado= 11 - res;
        }
        
        return verificado;
    }
    
    /**
     * Stops at the first character that is not a letter and returns false there; an empty string
     * skips the loop and returns true, and a null argument throws at length().
     */
    public boolean soloLetra(String st){
        int val= st.length();
        boolean banb=true;
        int cont=0;
        char cha;
        while(cont<val&&banb==true){
            cha=st.charAt(cont);
            banb=Character.isLetter(cha);
            cont++;
        }
        return banb;
    }
    /**
     * Same early-exit scan as soloLetra but accepting letters and digits, so spaces and
     * punctuation make it false; an empty string gives true.
     */
    public boolean sinChars(String st){
        int val= st.length();
        boolean banb=true;
        int cont=0;
        char cha;
        while(cont<val&&banb==true){
            cha=st.charAt(cont);
            banb=Character.isLetterOrDigit(cha);
            cont++;
        }
        return banb;
    }
    /**
     * Accepts only characters Character.isDigit reports as digits, which includes non-ASCII
     * digits; an empty string gives true, so callers needing a non-empty number must check the
     * length themselves.
     */
    public boolean soloDigito(String st){
        int val= st.length();
        boolean banb=true;
        int cont=0;
        char cha;
        while(cont<val&&banb==true){
            cha=st.charAt(cont);
            banb=Character.isDigit(cha);
            cont++;
        }
        return banb;
    }
    boolean mt_soloDigito(String ruc){
        return false;
    }
    int mt_verificaRucPri(String ruc){
        return 0;
    }
  
    
    /**
     * Builds a new raw Vector of sixteen fixed bank name strings on each call, in the order added,
     * so a caller may change the returned list without affecting later calls.
     */
    public Vector Bancos(){
        Vector vban=new Vector();
        vban.add("B. Amazonas");
        vban.add("B. Bolivariano");
        vban.add("B. Central del Ecuador");
        vban.add("B. de Fomento");
        vban.add("B. de Guayaquil");
        vban.add("B. de Loja");
        vban.add("B. de Machala");
        vban.add("B. del Austro");
        vban.add("B. del Litoral");
        vban.add("B. del Pacífico");
        vban.add("B. del Pichincha");
        vban.add("B. General Rumiñahui");
        vban.add("B. Internacional");
        vban.add("B. MM Jaramillo Arteaga");
        vban.add("B. Territorial");
        vban.add("Produbanco");
    return vban;
    }
    
    /**
     * Rounds a double to two decimals, half up, by working on the digits of String.valueOf(prm):
     * the integer part comes from casting to int and the decimals from the text after the point.
     * One or two decimals are rebuilt as they are; otherwise only the first three decimals are
     * read, the third decides whether the second is raised, and carries spread into the first
     * decimal and the integer part. Example 2.3456 gives 2.35 and 1.997 gives 2.0.
     */
    public double recorta(double prm){
        
        String mod=String.valueOf(prm);
        int lon=0;
        int car1=0;
        char car;
        int car2=0;
        String ent="";
        String dec="";
        String aux="";
        double dev=0D;
        int p =0;
        
        
        // The cast truncates toward zero and is limited to the int range; ent holds the integer
        // digits used to rebuild the result.
        int hh=(int)prm;

        
        ent=String.valueOf(hh);
        
        
        // dec becomes the text after the point, e.g. "3456" for 2.3456; the print is console
        // diagnostic output only.
        for(int i=0; i<mod.length(); i++){
            
            car=mod.charAt(i);
            if(car=='.'){
                
                p=i+1;
                System.out.println("i dec: "+i);
                dec=mod.substring(p);
            }
            
            
            
        }
        
        if(dec.length()>2){
            
           int tam=dec.length();
        
        // Only the first three decimals are kept, so 2.3456 uses aux "345", with car1=5 and
        // car2=4.
        if(tam>=4){
        aux=dec.substring(0, 3);
        lon=aux.length();
        
        
        car1=Integer.parseInt(String.valueOf(aux.charAt(lon-1)));
        car2=Integer.parseInt(String.valueOf(aux.charAt(lon-2)));
        // Runs once, since lon goes from 3 to 2: when car1, the third decimal, is 5 or more, car2
        // is incremented and becomes car1, then car2 is reloaded with the first decimal. For "345"
        // this leaves car2=3 and car1=5, giving 2.35.
        while(lon>2){
               lon=lon-1;
               
               if(car1>=5){               
               car2++;
               car1=car2;
               car2=Integer.parseInt(String.valueOf(aux.charAt(lon-2)));
               }
              
               else if(car1<5){
               car1=car2;
               car2=Integer.parseInt(String.valueOf(aux.charAt(lon-2)));
               }                 
               
        
               
               
           }
        
       dev=Double.parseDouble(ent+"."+String.valueOf(car2)+String.valueOf(car1)); 
       
       // car1 reaches 10 when a second decimal of 9 is rounded up, e.g. 1.297: "1.210" is parsed
       // first, then replaced by 1.3; if the first decimal was also 9, as in 1.997, the integer
       // part is raised to give 2.0.
       if(car1>=10){
           car2++;
             dev=Double.parseDouble(ent+"."+(String.valueOf(car2)));
           if(car2>=10){
              int jj= Integer.parseInt(ent);
              jj=jj+1;
              dev=Double.parseDouble(String.valueOf(jj)+"."+"0");
           }
       }
                
        }//fin de tam>=4
        
        // Same rounding as above for exactly three decimals, using all of dec, e.g. 0.125 gives
        // car2=1, car1=3 and so 0.13.
        if(tam==3){
            aux=dec;
        lon=aux.length();
        
        
        car1=Integer.parseInt(String.valueOf(aux.charAt(lon-1)));
        car2=Integer.parseInt(String.valueOf(aux.charAt(lon-2)));
        while(lon>2){
               lon=lon-1;
               
               if(car1>=5){               
               car2++;
               car1=car2;
               car2=Integer.parseInt(String.valueOf(aux.charAt(lon-2)));
               }
              
               else if(car1<5){
               car1=car2;
               car2=Integer.parseInt(String.valueOf(aux.charAt(lon-2)));
               }
                     
               
        
               
               
           }
        
       dev=Double.parseDouble(ent+"."+String.valueOf(car2)+String.valueOf(car1)); 
       
       if(car1>=10){
           car2++;
             dev=Double.parseDouble(ent+"."+(String.valueOf(car2)));
                   if(car2>=10){
              int jj= Integer.parseInt(ent);
              jj=jj+1;
              dev=Double.parseDouble(String.valueOf(jj)+"."+"0");
           }
          
       }
            
        }//fin de tam==3
     
        }//fin dec.tam>2
        
        // dec is unchanged since the test above, so exactly one of the two blocks runs; one or two
        // decimals need no rounding.
        if(dec.length()<=2){
            
            dev=Double.parseDouble(ent+"."+dec);
        }
         
      return dev;
    }
    
    /**
     * Formats the current local time as hour:minute:second, with minutes and seconds padded to two
     * digits and the hour left unpadded, e.g. 9:05:30 or 14:10:07. The four branches cover every
     * combination of minute and second being below 10 or not.
     */
    public String hora(){
        String hora="";
        gc.setTime(new Date());
        int h=gc.get(Calendar.HOUR_OF_DAY);
        int min=gc.get(Calendar.MINUTE);
        int seg=gc.get(Calendar.SECOND);
        
        if(min<10&&seg<10)
            hora=String.valueOf(h)+":0"+String.valueOf(min)+":0"+String.valueOf(seg);
        
        else if(min<10&&seg>=10)
            hora=String.valueOf(h)+":0"+String.valueOf(min)+":"+String.valueOf(seg);
        
        else if(min>=10&&seg<10)
            hora=String.valueOf(h)+":"+String.valueOf(min)+":0"+String.valueOf(seg);
            
        else if(min>=10&&seg>=10)
            hora=String.valueOf(h)+":"+String.valueOf(min)+":"+String.valueOf(seg);
        
        
        return hora;
    }
    
    /**
     * Builds a number starting with "1." from the digits of desc: an integer part up to 9 gets a
     * leading 0, a larger one is appended directly, and the decimal digits follow. Example 5.0
     * gives "1.050", i.e. 1.05, and 12.5 gives "1.125", i.e. 1.125.
     */
    public double transformaDouble(double desc){
        String mod=String.valueOf(desc);
        String ent="";
        String dec="";
        double nuevo=0D;
        int p =0;
        
        
        int hh=(int)desc;

        
        ent=String.valueOf(hh);
        
        
        for(int i=0; i<mod.length(); i++){
            
            char car=mod.charAt(i);
            if(car=='.'){
                
                p=i+1;
                
                dec=mod.substring(p);
            }
            
            
            
        }
        
        if(hh<=9){
            nuevo=Double.parseDouble("1."+"0"+ent+dec);
        }
        
        else if(hh>9){
            nuevo=Double.parseDouble("1."+ent+dec);
        }
        
        return nuevo;
        
    }
    
    
    
    public static void main(String [] he){
       Date fecha = new Date();
       Controlesmal co= new Controlesmal();
    }
}
